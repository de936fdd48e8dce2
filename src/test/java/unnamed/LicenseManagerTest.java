/*
 * Exercises licence handling from start to end with throwaway Ed25519 keys. Codes that are empty,
 * not Base64, not armored, or signed by another key are refused. A clear-signed licence verifies
 * only over its exact text, listeners hear of each attempt, and with no licence every reported
 * value is empty or the epoch.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyPairGenerator;
import java.security.SignatureException;
import java.time.LocalDate;
import java.util.Base64;
import java.util.Date;
import java.util.concurrent.atomic.AtomicInteger;

import org.bouncycastle.bcpg.ArmoredOutputStream;
import org.bouncycastle.bcpg.BCPGOutputStream;
import org.bouncycastle.bcpg.HashAlgorithmTags;
import org.bouncycastle.bcpg.PublicKeyAlgorithmTags;
import org.bouncycastle.openpgp.PGPKeyPair;
import org.bouncycastle.openpgp.PGPSignature;
import org.bouncycastle.openpgp.PGPSignatureGenerator;
import org.bouncycastle.openpgp.operator.jcajce.JcaPGPContentSignerBuilder;
import org.bouncycastle.openpgp.operator.jcajce.JcaPGPKeyPair;
import org.junit.jupiter.api.Test;
import org.tinymediamanager.license.InvalidLicenseException;

class LicenseManagerTest {

    /**
     * Three newline-ended lines, each a Base64 name and a Base64 value joined by =, which serve as
     * the clear-signed licence body.
     */
    private static final String LICENCE = "bGljZW5zZUlk=YWJjZDEyMzQ1\nZXhwaXJ5=MjA5OS0xMi0zMQ==\naG9sZGVy=QQ==\n";

    // a throwaway key, never the trusted one
    private static PGPKeyPair throwawayKey() throws Exception {
        // Legacy EdDSA is the OpenPGP tag paired here with an Ed25519 JCA key pair, which takes
        // the verifier's digest-then-sign path.
        return new JcaPGPKeyPair(PublicKeyAlgorithmTags.EDDSA_LEGACY, KeyPairGenerator.getInstance("Ed25519").generateKeyPair(), new Date());
    }

    private static byte[] clearSign(PGPKeyPair key, String text) throws Exception {
        PGPSignatureGenerator generator = new PGPSignatureGenerator(new JcaPGPContentSignerBuilder(key.getPublicKey().getAlgorithm(), HashAlgorithmTags.SHA256));
        generator.init(PGPSignature.CANONICAL_TEXT_DOCUMENT, key.getPrivateKey());
        // Only the stripped text is signed, so the final line break is not part of the signed
        // data, as clear-signing expects.
        generator.update(text.strip().getBytes(StandardCharsets.UTF_8));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ArmoredOutputStream armor = new ArmoredOutputStream(bytes)) {
            // The text is written as is between beginClearText and endClearText, and the binary
            // signature follows inside the same armor.
            armor.beginClearText(HashAlgorithmTags.SHA256);
            armor.write(text.getBytes(StandardCharsets.UTF_8));
            armor.endClearText();
            generator.generate().encode(new BCPGOutputStream(armor));
        }
        return bytes.toByteArray();
    }

    @Test
    void refusesCodesThatAreNoLicenceSignedByTheTrustedKey() throws Exception {
        LicenseManager license = new LicenseManager();
        Base64.Encoder base64 = Base64.getEncoder();
        String signedByAnother = base64.encodeToString(clearSign(throwawayKey(), LICENCE));
        // Empty, non-Base64 and non-armored codes are each refused, and none of them leaves a
        // valid licence behind.
        for (String code : new String[] {"", "not base64!", base64.encodeToString("no armored message".getBytes())}) {
            assertThrows(InvalidLicenseException.class, () -> license.setLicenseCode(code), code);
            assertFalse(license.isValidLicense());
        }
        InvalidLicenseException refusal = assertThrows(InvalidLicenseException.class, () -> license.setLicenseCode(signedByAnother));
        // The SignatureException cause shows that the trusted-key check rejects this well-formed
        // licence, not the parsing.
        assertInstanceOf(SignatureException.class, refusal.getCause());
        assertFalse(license.isValidLicense());
    }

    @Test
    void signatureCheckAcceptsOnlyTheSignedText() throws Exception {
        PGPKeyPair key = throwawayKey();
        byte[] message = clearSign(key, LICENCE);
        // With an empty suffix the text must verify; an added x changes the last line, so
        // verification must fail.
        for (String added : new String[] {"", "x"}) {
            ArmorReader armor = new ArmorReader(StreamUtils.openStream(message));
            // Reads until the clear text ends, so the packet factory starts at the signature
            // block.
            while (armor.read() >= 0 && armor.inClearText) {
            }
            PacketSignature signature = ((SignatureList) new PacketFactory(armor).nextObject()).signatures[0];
            NamedVerifierProvider provider = new NamedVerifierProvider();
            // All three holders share one ProviderHelper; an empty name finds no provider, so the
            // platform's default providers are used.
            provider.helper = provider.keyConverter.helper = provider.digestProvider.helper = new ProviderHelper(new NamedProviderLookup(""));
            signature.verifier = provider.get(signature.packet.keyAlgorithm, signature.packet.hashAlgorithm).build(new VerificationKey(key.getPublicKey()));
            // The output must be set before any update writes to it.
            signature.output = signature.verifier.getOutputStream();
            // strip drops the final newline, and split yields each line without its break.
            String[] lines = (LICENCE + added).strip().split("\n");
            for (int i = 0; i < lines.length; i++) {
                // A CR LF pair goes between lines but not after the last one, matching the
                // stripped signed text; update writes this pair as a single CR LF.
                if (i > 0) {
                    signature.update((byte) '\r');
                    signature.update((byte) '\n');
                }
                // The added space and CR LF check that updateLine trims trailing whitespace before
                // hashing.
                LicenseProperties.updateLine(signature, (lines[i] + " \r\n").getBytes());
            }
            assertEquals(added.isEmpty(), signature.verify());
        }
    }

    @Test
    void listenersAreToldOfEveryTry() {
        LicenseManager license = new LicenseManager();
        AtomicInteger told = new AtomicInteger();
        license.addEventListener(told::incrementAndGet);
        // The short Base64 code is refused, yet the listener is still told of the attempt exactly
        // once.
        assertThrows(InvalidLicenseException.class, () -> license.setLicenseCode("bm8="));
        assertEquals(1, told.get());
    }

    @Test
    void withoutLicenceNothingIsLicensed() {
        LicenseManager license = new LicenseManager();
        license.init();
        assertFalse(license.isValidLicense());
        // With no licence the expiry is the epoch, both as a date and as text, and the signature
        // and reference are empty strings.
        assertEquals(LocalDate.EPOCH, license.validUntil());
        assertEquals("1970-01-01", license.dat());
        assertEquals("", license.sig());
        assertEquals("", license.ref());
    }
}
