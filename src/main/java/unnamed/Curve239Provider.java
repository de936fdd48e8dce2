package unnamed;

import java.math.BigInteger;

final class Curve239Provider
        extends ParameterSetFactory {

    @Override
    public final CurveParameters create() {
        BigInteger a = BigIntConstants.ZERO;
        BigInteger b = BigInteger.valueOf(1);
        BigInteger n = CurveFactory
                .fromHex("");
        BigInteger h = BigInteger.valueOf(4);

        CurveDomain curveDomain = CurveFactory.buildDomain(new CurveArgs(239, 158, a, b, n, h));
        PublicKeyPoint publicKeyPoint = CurveFactory.buildPoint(curveDomain, "");

        return new CurveParameters(curveDomain, publicKeyPoint, n, h, null);
    }

}
