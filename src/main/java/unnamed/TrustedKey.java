/*
 * Reads the trusted key ring from the resource trusted-key.asc beside this class, accepting
 * armored or binary form because the decoder stream detects both. It returns the ring's first
 * public key as a VerificationKey.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

import org.bouncycastle.openpgp.PGPException;
import org.bouncycastle.openpgp.PGPUtil;
import org.bouncycastle.openpgp.jcajce.JcaPGPPublicKeyRing;

final class TrustedKey {

    static VerificationKey load() throws IOException, PGPException {
        try (InputStream in = PGPUtil.getDecoderStream(TrustedKey.class.getResourceAsStream("trusted-key.asc"))) {
            return new VerificationKey(new JcaPGPPublicKeyRing(in).getPublicKey());
        }
    }
}
