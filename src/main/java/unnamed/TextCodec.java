/*
 * Decodes Base64 into UTF-8 text, where malformed input throws IllegalArgumentException, and maps
 * a missing stored value to an empty string.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

final class TextCodec {

    static String decode(String encoded) {
        return new String(Base64.getDecoder().decode(encoded), StandardCharsets.UTF_8);
    }

    static String decodeStored(String value) {
        return value == null ? "" : value;
    }
}
