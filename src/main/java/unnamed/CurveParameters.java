package unnamed;

import java.math.BigInteger;

import org.bouncycastle.asn1.x9.X9ECParameters;

final class CurveParameters extends X9ECParameters {

    CurveParameters(CurveDomain curve, PublicKeyPoint g, BigInteger n, BigInteger h, byte[] seed) {
        super(curve, g, n, h, seed);
    }
}
