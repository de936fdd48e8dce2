/*
 * Adds to Bouncy Castle's P-192 field arithmetic the field prime as an int array, built once when
 * the class loads.
 */
package unnamed;

import org.bouncycastle.math.ec.custom.sec.SecP192R1Curve;
import org.bouncycastle.math.ec.custom.sec.SecP192R1Field;

final class P192Arithmetic extends SecP192R1Field {

    static final int[] modulus = IntArrayOps.fromBigInteger(SecP192R1Curve.q);
}
