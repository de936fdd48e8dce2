/*
 * Creates the JCA objects a verifier needs: signatures, digests, and public keys converted from
 * OpenPGP keys. All of them are bound to the provider taken from a NamedProviderLookup at
 * construction, and that provider does not change afterwards.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.Provider;
import java.security.PublicKey;
import java.security.Signature;

import org.bouncycastle.openpgp.PGPException;
import org.bouncycastle.openpgp.PGPPublicKey;
import org.bouncycastle.openpgp.operator.jcajce.JcaPGPKeyConverter;

// uses the looked-up provider, or the platform's default providers where there is none
final class ProviderHelper {

    private final Provider provider;

    ProviderHelper(NamedProviderLookup lookup) {
        this.provider = lookup.provider;
    }

    Signature createSignature(String algorithm) throws GeneralSecurityException {
        // An unknown algorithm throws NoSuchAlgorithmException, which is a
        // GeneralSecurityException, so callers can catch both cases in one place.
        return provider == null ? Signature.getInstance(algorithm) : Signature.getInstance(algorithm, provider);
    }

    MessageDigest createDigest(String algorithm) throws GeneralSecurityException {
        return provider == null ? MessageDigest.getInstance(algorithm) : MessageDigest.getInstance(algorithm, provider);
    }

    PublicKey convert(PGPPublicKey key) throws PGPException {
        // Each call builds a fresh converter, so a provider setting never carries over from one
        // call to the next.
        JcaPGPKeyConverter converter = new JcaPGPKeyConverter();
        return (provider == null ? converter : converter.setProvider(provider)).getPublicKey(key);
    }
}
