/*
 * Holds the six values that CurveFactory.buildDomain passes, in this order, to a Bouncy Castle
 * binary-field curve; the fields are public and can be changed.
 */
package unnamed;

import java.math.BigInteger;

final class CurveArgs {

    public int m;
    public int k;
    public BigInteger a;
    public BigInteger b;
    public BigInteger n;
    public BigInteger h;

    CurveArgs(int m, int k, BigInteger a, BigInteger b, BigInteger n, BigInteger h) {
        this.m = m;
        this.k = k;
        this.a = a;
        this.b = b;
        this.n = n;
        this.h = h;
    }
}
