/*
 * Looks up a registered security provider by name once; provider stays null when no provider has
 * that name.
 */
package unnamed;

import java.security.Provider;
import java.security.Security;

final class NamedProviderLookup {

    final Provider provider;

    NamedProviderLookup(String name) {
        this.provider = Security.getProvider(name);
    }
}
