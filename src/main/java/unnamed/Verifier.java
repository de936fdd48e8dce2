/*
 * Compares strings with nulls allowed, where two nulls count as equal, and converts between text
 * and bytes in a charset the caller gives.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Objects;

final class Verifier {

    static boolean matches(String first, String second) {
        return Objects.equals(first, second);
    }

    static byte[] toBytes(String text, Charset charset) {
        return text.getBytes(charset);
    }

    static String toText(byte[] bytes, Charset charset) {
        return new String(bytes, charset);
    }
}
