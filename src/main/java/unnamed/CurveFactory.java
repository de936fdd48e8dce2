/*
 * Builds elliptic-curve pieces from hex text: a non-negative big integer, a binary-field curve
 * made from CurveArgs, and a point decoded on a given curve.
 */
package unnamed;

import java.math.BigInteger;

import org.bouncycastle.asn1.x9.X9ECPoint;
import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.util.encoders.Hex;

final class CurveFactory {

    static BigInteger fromHex(String hex) {
        // Signum 1 keeps a set high bit from making the value negative, so "ff" gives 255, not -1.
        return new BigInteger(1, Hex.decode(hex));
    }

    static ECCurve buildDomain(CurveArgs args) {
        return new ECCurve.F2m(args.m, args.k, args.a, args.b, args.n, args.h);
    }

    static X9ECPoint buildPoint(ECCurve curve, String hex) {
        return new X9ECPoint(curve, Hex.decode(hex));
    }
}
