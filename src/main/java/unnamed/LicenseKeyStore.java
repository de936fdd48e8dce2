/*
 * Ignores its argument; getInstance returns the gate from LicenseGate.getInstance.
 */
package unnamed;

final class LicenseKeyStore {

    LicenseKeyStore(StreamUtils streams) {
    }

    LicenseGate getInstance() {
        return LicenseGate.getInstance();
    }
}
