/*
 * Represents a boolean as an enum; matched always equals value.
 */
package unnamed;

enum Flag {
    TRUE(true), FALSE(false);

    final boolean value;
    final boolean matched;

    Flag(boolean value) {
        this.value = value;
        this.matched = value;
    }
}
