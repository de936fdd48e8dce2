/*
 * Builds OpenPGP content verifiers from the platform's Signature and MessageDigest services. It
 * works through three ProviderHelper fields, which must all be set before get is used. Data
 * written to a verifier's stream goes straight to the signature, or, for legacy EdDSA keys, to a
 * digest whose result is fed to an Ed25519 signature when verify runs.
 */
package unnamed;

import java.io.OutputStream;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.Signature;

import org.bouncycastle.bcpg.PublicKeyAlgorithmTags;
import org.bouncycastle.jcajce.io.OutputStreamFactory;
import org.bouncycastle.openpgp.PGPException;
import org.bouncycastle.openpgp.PGPPublicKey;
import org.bouncycastle.openpgp.PGPUtil;
import org.bouncycastle.openpgp.operator.PGPContentVerifier;
import org.bouncycastle.openpgp.operator.PGPContentVerifierBuilder;

final class NamedVerifierProvider implements VerifierProvider {

    /**
     * This helper creates the Signature; the nested holders carry the helpers for key conversion
     * and for digests, and all three may share one instance.
     */
    ProviderHelper helper;
    final KeyConverter keyConverter = new KeyConverter();
    final DigestProvider digestProvider = new DigestProvider();

    static final class KeyConverter {
        ProviderHelper helper;
    }

    static final class DigestProvider {
        ProviderHelper helper;
    }

    @Override
    public PGPContentVerifierBuilder get(int keyAlgorithm, int hashAlgorithm) {
        // The returned builder does no work until a key arrives, and security errors become a
        // PGPException that keeps the cause.
        return key -> {
            try {
                return build(keyAlgorithm, hashAlgorithm, key);
            }
            catch (GeneralSecurityException e) {
                throw new PGPException("cannot verify with this key", e);
            }
        };
    }

    // an EdDSA signature signs the digest of the data, the other algorithms the data itself
    private PGPContentVerifier build(int keyAlgorithm, int hashAlgorithm, PGPPublicKey key) throws GeneralSecurityException, PGPException {
        boolean edDsa = keyAlgorithm == PublicKeyAlgorithmTags.EDDSA_LEGACY;
        // Legacy EdDSA takes the fixed name Ed25519 because the hash is applied separately; for
        // other algorithms PGPUtil combines the key and hash algorithms into one name.
        Signature signature = helper.createSignature(edDsa ? "Ed25519" : PGPUtil.getSignatureName(keyAlgorithm, hashAlgorithm));
        signature.initVerify(keyConverter.helper.convert(key));
        // A digest is created for every key, although only the EdDSA path writes to it or reads
        // it.
        MessageDigest digest = digestProvider.helper.createDigest(PGPUtil.getDigestName(hashAlgorithm));
        OutputStream out = edDsa ? OutputStreamFactory.createStream(digest) : OutputStreamFactory.createStream(signature);
        return new PGPContentVerifier() {
            @Override
            public OutputStream getOutputStream() {
                return out;
            }

            @Override
            public int getHashAlgorithm() {
                return hashAlgorithm;
            }

            @Override
            public int getKeyAlgorithm() {
                return keyAlgorithm;
            }

            @Override
            public long getKeyID() {
                return key.getKeyID();
            }

            @Override
            public boolean verify(byte[] expected) {
                try {
                    // For EdDSA, the digest of everything written so far is fed into the signature
                    // now; calling digest also resets the digest.
                    if (edDsa) signature.update(digest.digest());
                    return signature.verify(expected);
                }
                catch (GeneralSecurityException e) {
                    // A security failure here surfaces as the unchecked LicenseException, without
                    // the cause.
                    throw new LicenseException();
                }
            }
        };
    }
}
