/*
 * Declares a source of X9.62 elliptic-curve parameters, produced by create.
 */
package unnamed;

import org.bouncycastle.asn1.x9.X9ECParameters;

abstract class ParameterSetFactory {

    abstract X9ECParameters create();
}
