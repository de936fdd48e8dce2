/*
 * Joins two byte arrays into a new one, first then second, using Bouncy Castle.
 */
package unnamed;

import org.bouncycastle.util.Arrays;

final class ByteArrays {

    static byte[] concat(byte[] first, byte[] second) {
        return Arrays.concatenate(first, second);
    }
}
