/*
 * Builds the X9 domain parameters of a curve from fixed values. a is one and the cofactor h is
 * two, while b, n, the seed and the generator all come from hex text.
 */
package unnamed;

import java.math.BigInteger;

import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.asn1.x9.X9ECPoint;
import org.bouncycastle.math.ec.ECConstants;
import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.util.encoders.Hex;

final class Curve233Provider
        extends ParameterSetFactory {

    @Override
    public final X9ECParameters create() {
        BigInteger a = ECConstants.ONE;
        BigInteger b = CurveFactory
                .fromHex("");
        byte[] seed = Hex
                .decode("");
        BigInteger n = CurveFactory
                .fromHex("");
        BigInteger h = ECConstants.TWO;

        // The curve is built before the generator because the generator point is decoded on that
        // curve. The seed is then passed into the returned parameters.
        ECCurve curve = CurveFactory.buildDomain(new CurveArgs(233, 74, a, b, n, h));
        X9ECPoint g = CurveFactory.buildPoint(curve, "");

        return new X9ECParameters(curve, g, n, h, seed);
    }

}
