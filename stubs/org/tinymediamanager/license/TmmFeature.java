// Stand-in for the host application's licence API: a host feature class implements it.
package org.tinymediamanager.license;

public interface TmmFeature {
}
