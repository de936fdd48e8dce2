package unnamed;

import java.math.BigInteger;

final class Curve233Provider
        extends ParameterSetFactory {

    @Override
    public final CurveParameters create() {
        BigInteger a = BigInteger.valueOf(1);
        BigInteger b = CurveFactory
                .fromHex("");
        byte[] seed = HexCodec
                .decode("");
        BigInteger n = CurveFactory
                .fromHex("");
        BigInteger h = BigInteger.valueOf(2);

        CurveDomain curveDomain = CurveFactory.buildDomain(new CurveArgs(233, 74, a, b, n, h));
        PublicKeyPoint publicKeyPoint = CurveFactory.buildPoint(curveDomain, "");

        return new CurveParameters(curveDomain, publicKeyPoint, n, h, seed);
    }

}
