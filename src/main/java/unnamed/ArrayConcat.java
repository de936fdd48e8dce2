/*
 * Hashes only the first length ints of an array with Bouncy Castle's range hash.
 */
package unnamed;

import org.bouncycastle.util.Arrays;

final class ArrayConcat {

    static int hash(int[] x, int length) {
        return Arrays.hashCode(x, 0, length);
    }
}
