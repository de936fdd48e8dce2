// Stand-in for the host application: it does the host's part of loading this licence module, no more.
package example;

import org.tinymediamanager.license.InvalidLicenseException;
import org.tinymediamanager.license.License;
import org.tinymediamanager.license.TmmFeature;

import unnamed.LicenseManager;

public final class ExampleHost {

    static final class Movie implements TmmFeature {
    }

    static final class Notes implements TmmFeature {
    }

    public static void main(String[] args) {
        License license = new LicenseManager();
        license.init();
        license.addEventListener(() -> System.out.println("licence changed"));
        try {
            license.setLicenseCode(args.length > 0 ? args[0] : "");
            System.out.println("licence accepted");
        }
        catch (InvalidLicenseException e) {
            System.out.println("licence refused: " + e.getMessage());
        }
        System.out.println("isValidLicense: " + license.isValidLicense());
        System.out.println("validUntil: " + license.validUntil());
        System.out.println("dat: " + license.dat());
        System.out.println("sig: " + license.sig());
        System.out.println("ref: " + license.ref());
        for (TmmFeature feature : new TmmFeature[] {new Movie(), new Notes()}) {
            String name = feature.getClass().getSimpleName();
            System.out.println(name + " hasFeature: " + license.hasFeature(feature) + ", isLicensed: " + license.isLicensed(feature));
            try {
                System.out.println(name + " getFeatureKey: " + license.getFeatureKey(feature));
            }
            catch (Exception e) {
                System.out.println(name + " getFeatureKey: " + e);
            }
        }
    }
}
