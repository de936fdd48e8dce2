/*
 * Builds X9 domain parameters with a of zero, b of one and cofactor four. n and the generator come
 * from hex text, and null is passed for the seed, so the result carries no seed.
 */
package unnamed;

import java.math.BigInteger;

import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.asn1.x9.X9ECPoint;
import org.bouncycastle.math.ec.ECConstants;
import org.bouncycastle.math.ec.ECCurve;

final class Curve239Provider
        extends ParameterSetFactory {

    @Override
    public final X9ECParameters create() {
        BigInteger a = ECConstants.ZERO;
        BigInteger b = ECConstants.ONE;
        BigInteger n = CurveFactory
                .fromHex("");
        BigInteger h = ECConstants.FOUR;

        ECCurve curve = CurveFactory.buildDomain(new CurveArgs(239, 158, a, b, n, h));
        X9ECPoint g = CurveFactory.buildPoint(curve, "");

        return new X9ECParameters(curve, g, n, h, null);
    }

}
