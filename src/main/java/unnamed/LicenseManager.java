/*
 * Verifies a signed license code and answers license and feature queries through the License
 * interface. The static block sets the logger and the shared StreamUtils before any instance
 * exists, and each instance builds its providers from that StreamUtils. setLicenseCode clears the
 * current properties and verifies clear-signed text against a trusted key. It then runs
 * environment and content checks that set a tampered flag, loads the signed entries, and notifies
 * listeners however it exits. The query methods read from the license properties, the feature
 * registry or the feature key store, which are separate objects.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.management.ManagementFactory;
import java.nio.charset.StandardCharsets;
import java.security.SignatureException;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.tinymediamanager.license.DecryptException;
import org.tinymediamanager.license.InvalidLicenseException;
import org.tinymediamanager.license.License;
import org.tinymediamanager.license.LicenseEventListener;
import org.tinymediamanager.license.TmmFeature;

public final class LicenseManager implements License {

    static {
        initLogger();
        checkIntegrity();
    }

    /**
     * This initializer reads the static streams field, which initLogger sets during class
     * initialization, before any constructor can run.
     */
    private final LicenseKeyStore featureKeys = new LicenseKeyStore(streams);
    private final LicenseDataProvider licenseData;
    private final FeatureRegistry featureRegistry;
    private final ArrayList<LicenseEventListener> listeners = new ArrayList<>();
    private static Logger log;
    private static StreamUtils streams;
    /**
     * Created on the first getInstance call and returned on every later call.
     */
    private static LicenseManager instance = null;


    public LicenseManager() {
        this.licenseData = new LicenseDataProvider(streams);
        this.featureRegistry = new FeatureRegistry(streams);
    }


    static License getInstance() {
        if (instance == null) instance = new LicenseManager();
        return instance;
    }


    @Override
    public final void init() {
        // Re-reads the license properties held by the data provider.
        this.licenseData.getProperties().reload();
    }


    /**
     * Called from the finally block of setLicenseCode, so listeners hear about both accepted and
     * rejected codes.
     */
    private void notifyListeners() {
        for (LicenseEventListener licenseEventListener : this.listeners) {
            licenseEventListener.licenseChanged();
        }
    }


    @Override
    public final void setLicenseCode(String licenseKey) throws InvalidLicenseException {
        try {
            LicenseProperties props = this.licenseData.getProperties();
            EncodedText code = EncodedText.of(licenseKey);
            // Old entries are cleared and the tampered flag is reset before verification starts. A
            // rejected code therefore never leaves an earlier license's values in place.
            props.values.entries.clear();
            props.tampered = Flag.FALSE;
            EncodedText decoded = CodeDecoder.decode(code);
            try (InputStream in = StreamUtils.openStream(decoded.getBytes())) {
                try (ArmorReader armorIn = new ArmorReader(in); ByteSink clearText = new ByteSink()) {
                    VerificationKey publicKey = TrustedKey.load();

                    // copy the clear text part that precedes the signature
                    int read;
                    // read() runs before inClearText is tested, so the byte read as the armor
                    // leaves the clear text is consumed but not copied.
                    while ((read = armorIn.read()) >= 0 && armorIn.inClearText) {
                        clearText.write((byte) read);
                    }

                    // Only the first signature of the list is used. If the next object is not a
                    // SignatureList, the cast throws and the outer catch reports an invalid
                    // license.
                    PacketSignature signature = ((SignatureList) new PacketFactory(armorIn).nextObject()).signatures[0];
                    NamedVerifierProvider verifierProvider = new NamedVerifierProvider();
                    // The verifier, its key converter and its digest provider each look up the
                    // same named JCA provider.
                    String providerName = new DecodedText("").getValue();
                    verifierProvider.helper = new ProviderHelper(new NamedProviderLookup(providerName));
                    verifierProvider.keyConverter.helper = new ProviderHelper(new NamedProviderLookup(providerName));
                    verifierProvider.digestProvider.helper = new ProviderHelper(new NamedProviderLookup(providerName));

                    // prepare the signature for verification with the trusted key
                    VerifierProvider provider = verifierProvider;
                    // The verifier is chosen by the key and hash algorithms recorded in the
                    // signature packet. Its output stream is attached before any text is fed in.
                    signature.verifier = provider.get(signature.packet.keyAlgorithm, signature.packet.hashAlgorithm).build(publicKey);
                    signature.lastByte = 0;
                    signature.output = signature.verifier.getOutputStream();

                    // feed the clear text line by line into the signature
                    ByteSink lineOut = new ByteSink();
                    ByteArrayInputStream signedIn = StreamUtils.openStream(clearText.toBytes());
                    lineOut.clear();
                    int lookAhead = -1;
                    int ch;
                    // Buffers the first line up to its first CR or LF. readPastEol then consumes
                    // the rest of that line ending and returns the next byte, or -1 at the end of
                    // the text.
                    while ((ch = signedIn.read()) >= 0) {
                        lineOut.write(ch);
                        if (ch == '\r' || ch == '\n') {
                            lookAhead = LicenseProperties.readPastEol(lineOut, ch, signedIn);
                            break;
                        }
                    }
                    // content gathers the buffered bytes of every line, and the properties are
                    // later parsed from it.
                    byte[] content = lineOut.toBytes();
                    LicenseProperties.updateLine(signature, lineOut.toBytes());
                    // Each later line starts with the byte that readPastEol returned for the
                    // previous line.
                    while (lookAhead != -1) {
                        lineOut.clear();
                        ch = lookAhead;
                        do {
                            lineOut.write(ch);
                            if (ch == '\r' || ch == '\n') {
                                lookAhead = LicenseProperties.readPastEol(lineOut, ch, signedIn);
                                break;
                            }
                        } while ((ch = signedIn.read()) >= 0);
                        content = ByteArrays.concat(content, lineOut.toBytes());
                        // The signature receives CR LF between lines whatever ending the text
                        // used, while content keeps the buffered bytes.
                        signature.update((byte) '\r');
                        signature.update((byte) '\n');
                        LicenseProperties.updateLine(signature, lineOut.toBytes());
                    }
                    // A failed verification throws here, and the outer catch turns it into the
                    // invalid-license exception.
                    if (!signature.verify()) {
                        throw StreamUtils.signatureFailure();
                    }

                    // flag the license when a listed package is loaded
                    for (Package definedPackage : ClassLoader.getSystemClassLoader().getDefinedPackages()) {
                        if (LicenseProperties.contains(definedPackage.getName().getBytes(StandardCharsets.UTF_8),
                                EncodedText.of(new DecodedText("").getValue()).getBytes())) {
                            props.tampered = Flag.TRUE;
                        }
                    }

                    // flag the license when a listed JVM argument is present
                    for (String argument : ManagementFactory.getRuntimeMXBean().getInputArguments()) {
                        // Arguments are lowercased before matching. Because && binds tighter than
                        // ||, a flag needs both of the first two patterns, or either of the next
                        // two; the separate test below flags on its own pattern.
                        byte[] bytes = argument.toLowerCase().getBytes();
                        if (LicenseProperties.contains(bytes, EncodedText.of(new DecodedText("").getValue()).getBytes())
                                && LicenseProperties.contains(bytes, EncodedText.of(new DecodedText("").getValue()).getBytes())
                                || LicenseProperties.contains(bytes, EncodedText.of(new DecodedText("").getValue()).getBytes())
                                || LicenseProperties.contains(bytes, EncodedText.of(new DecodedText("").getValue()).getBytes())) {
                            props.tampered = Flag.TRUE;
                        }
                        if (LicenseProperties.contains(bytes, EncodedText.of(new DecodedText("").getValue()).getBytes())) {
                            props.tampered = Flag.TRUE;
                        }
                    }

                    // The entries come from the verified content, not from the raw clear text.
                    // Each key and value is decoded through TextCodec and EncodedText before it is
                    // stored.
                    LicenseValues parsed = LicenseValues.create();
                    ByteArrayInputStream contentIn = StreamUtils.openStream(content);
                    parsed.entries.load(contentIn);
                    for (Map.Entry<?, ?> entry : parsed.entries.entrySet()) {
                        LicenseValues values = props.values;
                        EncodedText entryKey = EncodedText.of(TextCodec.decode((String) entry.getKey()));
                        EncodedText entryValue = EncodedText.of(TextCodec.decode((String) entry.getValue()));
                        values.entries.put(entryKey.toText(), entryValue.toText());
                    }

                    // Each required key that is missing only sets the flag, so every check still
                    // runs and a single exception is thrown at the end.
                    if (!props.values.has(LicenseProperties.CHECKED_KEY)) {
                        props.tampered = Flag.TRUE;
                    }
                    if (!props.values.has(LicenseProperties.REQUIRED_KEY)) {
                        props.tampered = Flag.TRUE;
                    }
                    if (!props.values.has(LicenseProperties.SECOND_REQUIRED_KEY)) {
                        props.tampered = Flag.TRUE;
                    }

                    // flag the license when the checked value is one of the listed ones
                    EncodedText checkedValue = EncodedText.of(TextCodec.decodeStored(props.values.get(LicenseProperties.CHECKED_KEY)));
                    // Compares the stored checked value with three listed values. When matching
                    // yields nothing, orElse(Flag.TRUE) counts that as a match, so the license is
                    // flagged.
                    if ((checkedValue.matching(EncodedText.of(new DecodedText("").getValue())).orElse(Flag.TRUE).matched ? Flag.TRUE
                            : checkedValue.matching(EncodedText.of(new DecodedText("").getValue())).orElse(Flag.TRUE).matched ? Flag.TRUE
                            : checkedValue.matching(EncodedText.of(new DecodedText("").getValue())).orElse(Flag.TRUE).matched ? Flag.TRUE
                            : Flag.FALSE) == Flag.TRUE) {
                        props.tampered = Flag.TRUE;
                    }

                    // Entries already loaded stay in props with tampered set, and the catch below
                    // converts this exception.
                    if (props.tampered.value) {
                        throw new SignatureException();
                    }
                }
            }
            catch (Exception e) {
                throw StreamUtils.invalidLicense(e);
            }
        }
        finally {
            notifyListeners();
        }
    }


    @Override
    public final synchronized boolean isValidLicense() {
        return this.licenseData.getProperties().getValidity().value;
    }


    @Override
    public final synchronized boolean hasFeature(TmmFeature feature) {
        // The registry is keyed by the feature's runtime class, not by the feature instance.
        return this.featureRegistry.getInstance().lookup(feature.getClass()).value;
    }


    @Override
    public final LocalDate validUntil() {
        return this.licenseData.getProperties().getExpiry().date;
    }


    @Override
    public final void addEventListener(LicenseEventListener listenerToAdd) {
        if (listenerToAdd != null) this.listeners.add(listenerToAdd);
    }


    @Override
    public final boolean isLicensed(final TmmFeature feature) {
        // Answers from the feature key store, which is separate from the registry that hasFeature
        // uses.
        return this.featureKeys.getInstance().getFeatureState(feature.getClass()).value;
    }


    @Override
    public final synchronized String getFeatureKey(final TmmFeature feature) throws DecryptException {
        // Returns the first key. If the list is empty, get(0) throws IndexOutOfBoundsException,
        // whereas getFeatureKeys returns an empty array.
        return this.featureKeys.getInstance().getKeys(feature.getClass()).get(0).toText();
    }


    @Override
    public final synchronized String[] getFeatureKeys(final TmmFeature feature) throws DecryptException {
        final List<EncodedText> keys = this.featureKeys.getInstance().getKeys(feature.getClass());
        if (!keys.isEmpty()) {
            String[] result = new String[keys.size()];
            for (int i = 0; i < keys.size(); i++) {
                result[i] = keys.get(i).toText();
            }
            return result;
        }
        else {
            return new String[] {};
        }
    }


    @Override
    public final String sig() {
        return this.licenseData.getProperties().getSignature().toText();
    }


    @Override
    public final String ref() {
        final EncodedText sig = this.licenseData.getProperties().getSignature();
        // Returns the first seven characters only when the signature text is longer than seven, so
        // "abcdefghij" gives "abcdefg". A text of exactly seven characters gets the decoded
        // fallback instead.
        if (sig.toText().length() > 7) return sig.toText().substring(0, 7);
        else return new DecodedText("").getValue();
    }


    @Override
    public final String dat() {
        // The expiry date is formatted with ISO_DATE as year-month-day text.
        EncodedText date = EncodedText.of(this.licenseData.getProperties().getExpiry().date.format(DateTimeFormatter.ISO_DATE));
        if (this.licenseData.getProperties().tampered.value) return date.toText() + "";
        else return date.toText();
    }


    /**
     * Sets log and streams together. Instance fields and constructors depend on streams, so this
     * must run in the static block before checkIntegrity.
     */
    private static void initLogger() {
        log = LoggerFactory.getLogger(LicenseManager.class);
        streams = new StreamUtils();
        log.trace(new DecodedText("").getValue());
    }


    @SuppressWarnings("SpellCheckingInspection")
    private static void checkIntegrity() {
        try {
            if (!Verifier.matches(new DecodedText("").getValue(), new String(new byte[] {})))
                throw new LicenseException();
        }
        catch (RuntimeException irg) { //NOSONAR
        }
    }

}
