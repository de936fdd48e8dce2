/*
 * Turns a Base64 licence code into its decoded text, reporting malformed Base64 as an
 * invalid-licence error rather than an unchecked exception.
 */
package unnamed;

import org.tinymediamanager.license.InvalidLicenseException;

final class CodeDecoder {

    static EncodedText decode(EncodedText code) throws InvalidLicenseException {
        try {
            return EncodedText.of(TextCodec.decode(code.text()));
        }
        catch (IllegalArgumentException e) {
            throw StreamUtils.invalidLicense(e);
        }
    }
}
