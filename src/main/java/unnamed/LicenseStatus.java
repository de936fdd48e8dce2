/*
 * Pairs two booleans: initialState has both false, and restricted has only value set. Callers
 * compare a status with these constants by identity.
 */
package unnamed;

final class LicenseStatus {

    static final LicenseStatus initialState = new LicenseStatus(false, false);
    static final LicenseStatus restricted = new LicenseStatus(true, false);

    final boolean value;
    final boolean randomize;

    LicenseStatus(boolean value, boolean randomize) {
        this.value = value;
        this.randomize = randomize;
    }
}
