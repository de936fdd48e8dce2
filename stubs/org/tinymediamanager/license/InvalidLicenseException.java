// Stand-in for the host application's licence API: only the members that this module calls.
package org.tinymediamanager.license;

public class InvalidLicenseException extends Exception {

    public InvalidLicenseException(Throwable cause) {
        super(cause);
    }
}
