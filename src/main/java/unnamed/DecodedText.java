/*
 * Holds one string unchanged; getValue and value both return it.
 */
package unnamed;

final class DecodedText {

    private final String value;

    DecodedText(String value) {
        this.value = value;
    }

    String getValue() {
        return value;
    }

    String value() {
        return value;
    }
}
