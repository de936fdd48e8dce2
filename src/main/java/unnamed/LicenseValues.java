/*
 * Keeps licence entries in a Properties table; get returns null for a key that is absent.
 */
package unnamed;

import java.util.Properties;

final class LicenseValues {

    final Properties entries = new Properties();

    static LicenseValues create() {
        return new LicenseValues();
    }

    boolean has(String key) {
        return entries.containsKey(key);
    }

    String get(String key) {
        return entries.getProperty(key);
    }
}
