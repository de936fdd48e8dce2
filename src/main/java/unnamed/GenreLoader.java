/*
 * Ignores the gate it is given; load opens the key resource named after this class, found beside
 * it.
 */
package unnamed;

final class GenreLoader {

    GenreLoader(LicenseGate gate) {
    }

    TextInput load() {
        return new TextInput(GenreLoader.class);
    }
}
