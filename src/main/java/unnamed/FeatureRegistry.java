/*
 * Decides whether a feature class is unlocked. A class the gate does not mark restricted is free,
 * and a restricted class is unlocked only while the shared licence properties are valid;
 * getFeature wraps that answer in a Feature.
 */
package unnamed;

final class FeatureRegistry {

    private final LicenseDataProvider licenseData;

    FeatureRegistry(StreamUtils streams) {
        this.licenseData = new LicenseDataProvider(streams);
    }

    FeatureRegistry getInstance() {
        return this;
    }

    Feature getFeature(Class<?> clazz) {
        return new Feature(lookup(clazz).value);
    }

    Flag lookup(Class<?> clazz) {
        boolean free = LicenseGate.getFeatureState(clazz) != LicenseStatus.restricted;
        // The validity check runs only for restricted classes, because || short-circuits. The
        // gate's answer is compared by identity with LicenseStatus.restricted.
        return free || licenseData.getProperties().getValidity().value ? Flag.TRUE : Flag.FALSE;
    }

    static final class Feature {

        final boolean unlocked;

        Feature(boolean unlocked) {
            this.unlocked = unlocked;
        }
    }
}
