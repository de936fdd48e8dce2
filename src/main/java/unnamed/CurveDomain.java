package unnamed;

import org.bouncycastle.math.ec.ECCurve;

final class CurveDomain extends ECCurve.F2m {

    CurveDomain(CurveArgs args) {
        super(args.m, args.k, args.a, args.b, args.n, args.h);
    }
}
