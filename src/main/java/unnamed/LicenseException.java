/*
 * An unchecked exception with no message, thrown when a signature check fails during verification.
 */
package unnamed;

final class LicenseException extends RuntimeException {
}
