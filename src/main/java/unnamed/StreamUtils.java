/*
 * Gathers small factories for licence handling: a stream over a byte array, plus the exceptions
 * for a decryption failure, for a signature not made by the trusted key, and for an invalid
 * licence with its cause.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.security.SignatureException;

import org.tinymediamanager.license.DecryptException;
import org.tinymediamanager.license.InvalidLicenseException;

final class StreamUtils {

    static ByteArrayInputStream openStream(byte[] bytes) {
        return new ByteArrayInputStream(bytes);
    }

    static DecryptException wrap(String message, Exception cause) {
        return new DecryptException(message, cause);
    }

    static SignatureException signatureFailure() {
        return new SignatureException("the licence is not signed by the trusted key");
    }

    static InvalidLicenseException invalidLicense(Exception cause) {
        return new InvalidLicenseException(cause);
    }
}
