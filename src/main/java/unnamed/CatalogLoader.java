/*
 * Ignores the gate it is given; load opens the key resource named after this class, found beside
 * it.
 */
package unnamed;

final class CatalogLoader {

    CatalogLoader(LicenseGate gate) {
    }

    TextInput load() {
        return new TextInput(CatalogLoader.class);
    }
}
