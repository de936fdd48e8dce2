// Stand-in for the host application's licence API: only the members that this module calls.
package org.tinymediamanager.license;

public class FeatureNotUnlockedException extends DecryptException {

    public FeatureNotUnlockedException() {
        super(null, null);
    }
}
