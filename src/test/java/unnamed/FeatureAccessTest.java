/*
 * Checks how features are gated when no licence is loaded. A feature class whose simple name
 * matches a category counts as licensed and stays locked, while one matching no category is
 * unlicensed and free. Feature keys are refused in both cases, with a different exception for
 * each.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;
import org.tinymediamanager.license.FeatureNotUnlockedException;
import org.tinymediamanager.license.TmmFeature;

class FeatureAccessTest {

    /**
     * Poster's simple name resolves to the poster category, while Notes matches no category.
     */
    static final class Poster implements TmmFeature {
    }

    static final class Notes implements TmmFeature {
    }

    private final LicenseManager license = new LicenseManager();

    @Test
    void licensedFeaturesAreLockedAndOthersFree() {
        assertTrue(license.isLicensed(new Poster()));
        assertFalse(license.hasFeature(new Poster()));
        assertFalse(license.isLicensed(new Notes()));
        assertTrue(license.hasFeature(new Notes()));
    }

    @Test
    void featureKeysAreRefused() {
        // A locked feature refuses with FeatureNotUnlockedException; a free one has no key to give
        // and throws UnsupportedOperationException.
        assertThrows(FeatureNotUnlockedException.class, () -> license.getFeatureKey(new Poster()));
        assertThrows(FeatureNotUnlockedException.class, () -> license.getFeatureKeys(new Poster()));
        assertThrows(UnsupportedOperationException.class, () -> license.getFeatureKey(new Notes()));
        assertThrows(UnsupportedOperationException.class, () -> license.getFeatureKeys(new Notes()));
    }

    @Test
    void categoryIsTheLastNamePartIgnoringCase() {
        assertEquals(FeatureCategory.series_update, FeatureCategory.lookup(EncodedText.of("org.example.series_update")));
        assertEquals(FeatureCategory.movie, FeatureCategory.lookup(EncodedText.of("org.example.Movie")));
        // The nested class name ends in $Poster, so only the text after the dollar is matched.
        assertEquals(FeatureCategory.poster, FeatureCategory.lookup(EncodedText.of(Poster.class.getName())));
        // "movie" in the package part is ignored, because only the segment after the last dot
        // counts.
        assertNull(FeatureCategory.lookup(EncodedText.of("org.movie.Notes")));
        assertSame(LicenseStatus.restricted, LicenseGate.getFeatureState(Poster.class));
        assertSame(LicenseStatus.initialState, LicenseGate.getFeatureState(Notes.class));
    }
}
