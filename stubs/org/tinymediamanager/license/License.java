// Stand-in for the host application's licence API: only the members that this module calls.
package org.tinymediamanager.license;

import java.time.LocalDate;

public interface License {

    void init();

    void setLicenseCode(String licenseCode) throws InvalidLicenseException;

    boolean isValidLicense();

    boolean hasFeature(TmmFeature feature);

    LocalDate validUntil();

    void addEventListener(LicenseEventListener listener);

    boolean isLicensed(TmmFeature feature);

    String getFeatureKey(TmmFeature feature) throws DecryptException;

    String[] getFeatureKeys(TmmFeature feature) throws DecryptException;

    String sig();

    String ref();

    String dat();
}
