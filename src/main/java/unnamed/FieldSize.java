/*
 * Declares what a finite-field element must offer: a few predicates, its value as a big integer,
 * the size of its field, and arithmetic from addition to inversion and square root. That
 * arithmetic takes and yields FieldSize values.
 */
package unnamed;

import java.math.BigInteger;

abstract class FieldSize {

    abstract boolean isZero();

    abstract boolean isOne();

    abstract boolean isOdd();

    abstract BigInteger toBigInteger();

    abstract int getFieldSize();

    abstract FieldSize add(FieldSize b);

    abstract FieldSize negate();

    abstract FieldSize subtract(FieldSize b);

    abstract FieldSize multiply(FieldSize b);

    abstract FieldSize divide(FieldSize b);

    abstract FieldSize twice();

    abstract FieldSize square();

    abstract FieldSize invert();

    abstract FieldSize sqrt();
}
