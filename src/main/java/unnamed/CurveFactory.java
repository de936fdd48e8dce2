package unnamed;

import java.math.BigInteger;

final class CurveFactory {

    static BigInteger fromHex(String hex) {
        return new BigInteger(1, HexCodec.decode(hex));
    }

    static CurveDomain buildDomain(CurveArgs args) {
        return new CurveDomain(args);
    }

    static PublicKeyPoint buildPoint(CurveDomain curve, String hex) {
        return new PublicKeyPoint(curve, HexCodec.decode(hex));
    }
}
