// Stand-in for the host application's licence API: only the members that this module calls.
package org.tinymediamanager.license;

public class DecryptException extends Exception {

    public DecryptException(String message, Throwable cause) {
        super(message, cause);
    }
}
