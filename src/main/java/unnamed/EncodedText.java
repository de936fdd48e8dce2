/*
 * Wraps a piece of text that can be read back as is or as UTF-8 bytes, and compared with another
 * wrapped text.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Optional;

final class EncodedText {

    private final String text;

    private EncodedText(String text) {
        this.text = text;
    }

    static EncodedText of(String text) {
        return new EncodedText(text);
    }

    String text() {
        return text;
    }

    String toText() {
        return text;
    }

    byte[] getBytes() {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    Optional<Flag> matching(EncodedText other) {
        // The result is empty when either side is null, so an absent text neither matches nor
        // differs; otherwise it is TRUE for equal strings and FALSE for different ones.
        if (text == null || other.text == null) return Optional.empty();
        return Optional.of(text.equals(other.text) ? Flag.TRUE : Flag.FALSE);
    }
}
