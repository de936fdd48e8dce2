/*
 * Hands out per-feature key strings from a lazily created singleton. The static initializer runs
 * initStatics and then checkLicense when the class loads, so errorFactory is set before the first
 * getInstance call builds the instance. The constructor builds one loader per feature category and
 * wires FeatureRegistry and LicenseDataProvider to the shared errorFactory. It registers the
 * instance for license events and captures the current and initial status. getKeys checks that the
 * caller's class is unlocked, maps it to a category and passes each matching loader's output
 * through processText, an AES/CBC/PKCS7 cipher pass keyed from emptyName.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import org.bouncycastle.crypto.engines.AESEngine;
import org.bouncycastle.crypto.io.CipherOutputStream;
import org.bouncycastle.crypto.modes.CBCBlockCipher;
import org.bouncycastle.crypto.paddings.PKCS7Padding;
import org.bouncycastle.crypto.params.KeyParameter;
import org.tinymediamanager.license.DecryptException;
import org.tinymediamanager.license.FeatureNotUnlockedException;
import org.tinymediamanager.license.LicenseEventListener;

public final class LicenseGate implements LicenseEventListener {

  private final MovieLoader movieLoader;

  private final ParserFactory parserFactory;

  private final BundleLoader bundleLoader;

  private final PluginLoader pluginLoader;

  private final CatalogLoader catalogLoader;

  private final RegistryLoader registryLoader;

  private final TagLoader tagLoader;

  private final GenreLoader genreLoader;

  private final ActorLoader actorLoader;

  private final DirectorLoader directorLoader;

  private final EpisodeLoader episodeLoader;

  private final SeasonLoader seasonLoader;

  private final PosterLoader posterLoader;

  private final ArtworkLoader artworkLoader;

  private final RatingLoader ratingLoader;

  private final CertificationLoader certificationLoader;

  private final StudioLoader studioLoader;

  private final TrailerLoader trailerLoader;

  /**
   * Key source for every processText call, set once in initStatics.
   */
  private static EncodedText emptyName;

  /**
   * Shared by FeatureRegistry and LicenseDataProvider; Objects.requireNonNull in the constructor
   * throws NullPointerException if initStatics has not run.
   */
  private static StreamUtils errorFactory;

  private static LicenseGate instance;

  /**
   * Replaced with the provider's current status at construction and again on every licenseChanged
   * event.
   */
  private LicenseStatus featureState;

  private LicenseManager licenseManager;

  private FeatureRegistry featureChecker;

  private LicenseDataProvider licenseStore;

  /**
   * Captured once at construction and never refreshed; its randomize flag alone decides whether
   * processText may alter its output.
   */
  private final LicenseStatus initialState;

  public static LicenseGate getInstance() {
    // Creates the instance on the first call and returns the same one afterwards.
    if (instance == null) {
      instance = new LicenseGate();
    }
    return instance;
  }

  static {
    // Must come first, because the constructor requires errorFactory to be non-null.
    initStatics();
    checkLicense();
  }

  private LicenseGate() {
    this.movieLoader = new MovieLoader(this);
    this.parserFactory = new ParserFactory(this);
    this.bundleLoader = new BundleLoader(this);
    this.pluginLoader = new PluginLoader(this);
    this.catalogLoader = new CatalogLoader(this);
    this.registryLoader = new RegistryLoader(this);
    this.tagLoader = new TagLoader(this);
    this.genreLoader = new GenreLoader(this);
    this.actorLoader = new ActorLoader(this);
    this.directorLoader = new DirectorLoader(this);
    this.episodeLoader = new EpisodeLoader(this);
    this.seasonLoader = new SeasonLoader(this);
    this.posterLoader = new PosterLoader(this);
    this.artworkLoader = new ArtworkLoader(this);
    this.ratingLoader = new RatingLoader(this);
    this.certificationLoader = new CertificationLoader(this);
    this.studioLoader = new StudioLoader(this);
    this.trailerLoader = new TrailerLoader(this);
    this.featureState = LicenseStatus.initialState;
    this.licenseManager = new LicenseManager();
    this.featureChecker = new FeatureRegistry(Objects.requireNonNull(errorFactory));
    this.licenseStore = new LicenseDataProvider(Objects.requireNonNull(errorFactory));
    // The listener is registered before the status is read, so a change raised from here on
    // reaches licenseChanged.
    this.licenseManager.getInstance().addEventListener(this);
    this.featureState = this.licenseStore.getInstance().status();
    this.initialState = this.licenseStore.getInstance().initialStatus;
  }

  @Override
  public final void licenseChanged() {
    this.featureState = this.licenseStore.getInstance().status();
  }

  final List<EncodedText> getKeys(final Class<?> clazz) throws DecryptException {
    // Only an explicit FALSE blocks access, so a null unlocked value passes the check.
    if (Boolean.FALSE.equals(this.featureChecker.getInstance().getFeature(clazz).unlocked)) {
      throw new FeatureNotUnlockedException();
    }
    // A package-level mapping wins over the class name, so every class in a mapped package gets
    // that package's category whatever its own name is.
    FeatureCategory category = FeatureCategory.lookup(EncodedText.of(clazz.getPackage().getName()));
    if (category == null) {
      category = FeatureCategory.lookup(EncodedText.of(clazz.getName()));
    }

    // Neither the package name nor the full class name is mapped.
    if (category == null) {
      throw new UnsupportedOperationException();
    }
    final List<EncodedText> result = new ArrayList<>();
    switch (category) {
    case parser:
      result.add(processText(movieLoader.load(), emptyName));
      break;

    case mediaparser:
      // This is the only category whose decoded text is also passed through TextWrapper.wrap.
      result.add(TextWrapper.wrap(processText(parserFactory.load(), emptyName)));
      break;

    case series:
      result.add(processText(bundleLoader.load(), emptyName));
      break;

    case series_update:
      result.add(processText(pluginLoader.load(), emptyName));
      break;

    case movie:
      result.add(processText(catalogLoader.load(), emptyName));
      break;

    case movie_update:
      result.add(processText(registryLoader.load(), emptyName));
      break;

    case tag:
      result.add(processText(tagLoader.load(), emptyName));
      break;

    case genre:
      result.add(processText(genreLoader.load(), emptyName));
      break;

    case actor:
      result.add(processText(actorLoader.load(), emptyName));
      break;

    case director:
      result.add(processText(directorLoader.load(), emptyName));
      break;

    case episode:
      result.add(processText(episodeLoader.load(), emptyName));
      break;

    case season:
      result.add(processText(seasonLoader.load(), emptyName));
      break;

    case poster:
      result.add(processText(posterLoader.load(), emptyName));
      break;

    case artwork:
      result.add(processText(artworkLoader.load(), emptyName));
      break;

    case rating:
      result.add(processText(ratingLoader.load(), emptyName));
      break;

    case certification:
      result.add(processText(certificationLoader.load(), emptyName));
      break;

    case studio:
      result.add(processText(studioLoader.load(), emptyName));
      break;

    case subtitle:
      // Subtitle is the only category that yields two keys, in this order, and it reuses
      // pluginLoader, the same source as series_update.
      result.add(processText(pluginLoader.load(), emptyName));
      result.add(processText(trailerLoader.load(), emptyName));
      break;

    // Reached by any category that has no branch above.
    default:
      throw new UnsupportedOperationException();
    }
    return result;
  }

  /**
   * Uses the same package-then-class lookup as getKeys but never consults the license: a mapped
   * class gets restricted and an unmapped one gets LicenseStatus.initialState.
   */
  static LicenseStatus getFeatureState(final Class<?> clazz) {
    FeatureCategory category = FeatureCategory.lookup(EncodedText.of(clazz.getPackage().getName()));
    if (category == null) {
      category = FeatureCategory.lookup(EncodedText.of(clazz.getName()));
    }
    return category == null ? LicenseStatus.initialState : LicenseStatus.restricted;
  }

  private EncodedText processText(final TextInput input, final EncodedText name) throws DecryptException {
    try {
      // The key bytes are the UTF-8 bytes of name's text; AES accepts only 16-, 24- or 32-byte
      // keys, and any other length makes init fail, which the catch below wraps.
      final KeyParameter p = new KeyParameter(Verifier.toBytes(name.text(), StandardCharsets.UTF_8));
      final PKCS7Padding padding = new PKCS7Padding();

      BlockCipherMode cipher = new BlockCipherMode(new CBCBlockCipher(new AESEngine()), padding);
      cipher.reset();
      cipher.init(p);

      final ByteArrayOutputStream out = new ByteArrayOutputStream();

      // Closing the stream processes the final block and its padding, so the buffer is read only
      // after this block ends.
      try (CipherOutputStream cipherOut = new CipherOutputStream(out, cipher)) {
        CipherIo.copy(input.source, cipherOut);
      }
      String result = Verifier.toText(out.toByteArray(), StandardCharsets.UTF_8);

      // When the flag is set, each call has about an even chance, from a Random seeded by
      // nanoTime, of returning altered text instead of the plain result.
      if (this.initialState.randomize) {
        boolean b = new Random(System.nanoTime()).nextBoolean();
        if (b) {
          // The first of the six contains checks that matches decides the single replace that
          // runs; later checks are skipped.
          if (result.contains(EncodedText.of(new DecodedText("").value()).text())) {
            result = result.replace(EncodedText.of(new DecodedText("").value()).text(),
                EncodedText.of(new DecodedText("").value()).text());
          } else if (result.contains(EncodedText.of(new DecodedText("").value()).text())) {
            result = result.replace(EncodedText.of(new DecodedText("").value()).text(),
                EncodedText.of(new DecodedText("").value()).text());
          } else if (result.contains(EncodedText.of(new DecodedText("").value()).text())) {
            result = result.replace(EncodedText.of(new DecodedText("").value()).text(),
                EncodedText.of(new DecodedText("").value()).text());
          } else if (result.contains(EncodedText.of(new DecodedText("").value()).text())) {
            result = result.replace(EncodedText.of(new DecodedText("").value()).text(),
                EncodedText.of(new DecodedText("").value()).text());
          } else if (result.contains(EncodedText.of(new DecodedText("").value()).text())) {
            result = result.replace(EncodedText.of(new DecodedText("").value()).text(),
                EncodedText.of(new DecodedText("").value()).text());
          } else if (result.contains(EncodedText.of(new DecodedText("").value()).text())) {
            result = result.replace(EncodedText.of(new DecodedText("").value()).text(),
                EncodedText.of(new DecodedText("").value()).text());
          } else {
            // The list from Arrays.asList is fixed-size but can be shuffled in place, and the
            // pieces are rejoined in random order with nothing added between them.
            List<String> words = Arrays.asList(result.split(new DecodedText("").value()));
            Collections.shuffle(words);
            String shuffledText = new DecodedText("").value();
            for (String word : words) {
              shuffledText += word;
            }
            result = shuffledText;
          }
        }
      }
      return EncodedText.of(result);
    } catch (Exception ex) {
      throw StreamUtils.wrap(new DecodedText("").value(), ex);
    }
  }

  private static void initStatics() {
    emptyName = EncodedText.of(new DecodedText("").value());
    errorFactory = new StreamUtils();
  }

  private static void checkLicense() {
    try {
      try {
        // A mismatch raises LicenseException.
        if (!Verifier.matches(new DecodedText("").value(), new String(new byte[] {}))) {
          throw new LicenseException();
        }
      } catch (RuntimeException e) {
      }
    } catch (Throwable lex) {
      // The exception leaves the static initializer unchanged. A non-Error throwable makes class
      // initialization fail with ExceptionInInitializerError, and the class then cannot be used.
      throw sneakyThrow(lex);
    }
  }

  // rethrows any throwable unchanged, without wrapping or declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased and unchecked, so no ClassCastException occurs; the RuntimeException
    // return type only lets callers write throw sneakyThrow(...).
    throw (T) thrown;
  }
}
