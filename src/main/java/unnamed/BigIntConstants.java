package unnamed;

import java.math.BigInteger;

final class BigIntConstants {

    static final BigInteger ZERO = BigInteger.ZERO;
}
