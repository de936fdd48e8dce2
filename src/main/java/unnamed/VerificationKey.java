/*
 * Rebuilds an OpenPGP public key from just its key packet, computing the fingerprint again with
 * the JCA calculator.
 */
package unnamed;

import org.bouncycastle.openpgp.PGPException;
import org.bouncycastle.openpgp.PGPPublicKey;
import org.bouncycastle.openpgp.operator.jcajce.JcaKeyFingerprintCalculator;

final class VerificationKey extends PGPPublicKey {

    VerificationKey(PGPPublicKey key) throws PGPException {
        super(key.getPublicKeyPacket(), new JcaKeyFingerprintCalculator());
    }
}
