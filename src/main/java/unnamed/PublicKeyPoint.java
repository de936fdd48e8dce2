package unnamed;

import org.bouncycastle.asn1.x9.X9ECPoint;

final class PublicKeyPoint extends X9ECPoint {

    PublicKeyPoint(CurveDomain curve, byte[] encoding) {
        super(curve, encoding);
    }
}
