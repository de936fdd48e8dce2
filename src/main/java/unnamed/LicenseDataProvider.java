/*
 * Hands out one licence-properties object, shared by every instance through a static field; the
 * constructor ignores its argument.
 */
package unnamed;

final class LicenseDataProvider {

    private static final LicenseProperties properties = new LicenseProperties();

    LicenseDataProvider(StreamUtils streams) {
    }

    LicenseProperties getProperties() {
        return properties;
    }

    LicenseProperties getInstance() {
        return properties;
    }
}
