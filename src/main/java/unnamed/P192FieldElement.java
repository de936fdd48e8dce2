/*
 * Models an element of the prime field modulo modulus as an int limb array built by
 * P192Arithmetic.fromBigInteger. Each arithmetic method allocates a fresh array with
 * IntArrayOps.create, has P192Arithmetic or ModularMath write the result into it, and wraps that
 * array in a new element. Arguments are cast to P192FieldElement, so mixing in another FieldSize
 * type throws ClassCastException. Equality and hashing depend on the limb contents only.
 */
package unnamed;

import java.math.BigInteger;

import org.bouncycastle.util.encoders.Hex;

public class P192FieldElement
    extends FieldElementBase
{
    public static final BigInteger modulus = new BigInteger(1,
        Hex.decode(""));

    protected int[] limbs;

    public P192FieldElement(BigInteger x)
    {
        // Accepts only 0 <= x < modulus. The null test comes first, so a null argument is reported
        // as invalid and does not raise NullPointerException.
        if (x == null || x.signum() < 0 || x.compareTo(modulus) >= 0)
        {
            throw new IllegalArgumentException("x value invalid for SecP192R1FieldElement");
        }

        this.limbs = P192Arithmetic.fromBigInteger(x);
    }

    public P192FieldElement()
    {
        this.limbs = IntArrayOps.create();
    }

    protected P192FieldElement(int[] limbs)
    {
        // Keeps the caller's array without copying, so later writes to it change this element.
        this.limbs = limbs;
    }

    @Override
    public final boolean isZero()
    {
        return IntArrayOps.isZero(limbs);
    }

    @Override
    public final boolean isOne()
    {
        return IntArrayOps.isOne(limbs);
    }

    @Override
    public final boolean isOdd()
    {
        return (1 == IntArrayOps.getBit(limbs));
    }

    @Override
    public final BigInteger toBigInteger()
    {
        return IntArrayOps.toBigInteger(limbs);
    }

    @Override
    public final int getFieldSize()
    {
        // Reports the bit length of the modulus, not the number of limbs.
        return modulus.bitLength();
    }

    @Override
    public final FieldSize add(FieldSize b)
    {
        int[] z = IntArrayOps.create();
        // The cast throws ClassCastException when b is not a P192FieldElement.
        P192Arithmetic.add(limbs, ((P192FieldElement)b).limbs, z);
        return new P192FieldElement(z);
    }

    @Override
    public final FieldSize negate()
    {
        int[] z = IntArrayOps.create();
        P192Arithmetic.negate(limbs, z);
        return new P192FieldElement(z);
    }

    @Override
    public final FieldSize subtract(FieldSize b)
    {
        int[] z = IntArrayOps.create();
        P192Arithmetic.subtract(limbs, ((P192FieldElement)b).limbs, z);
        return new P192FieldElement(z);
    }

    @Override
    public final FieldSize multiply(FieldSize b)
    {
        int[] z = IntArrayOps.create();
        P192Arithmetic.multiply(limbs, ((P192FieldElement)b).limbs, z);
        return new P192FieldElement(z);
    }

    @Override
    public final FieldSize divide(FieldSize b)
    {
        int[] z = IntArrayOps.create();
        // Division is done as the inverse of b times this, so the second step multiplies into the
        // same array that holds the inverse.
        ModularMath.invert(P192Arithmetic.modulus, ((P192FieldElement)b).limbs, z);
        P192Arithmetic.multiply(z, limbs, z);
        return new P192FieldElement(z);
    }

    @Override
    public final FieldSize twice()
    {
        int[] z = IntArrayOps.create();
        P192Arithmetic.twice(limbs, z);
        return new P192FieldElement(z);
    }

    @Override
    public final FieldSize square()
    {
        int[] z = IntArrayOps.create();
        P192Arithmetic.square(limbs, z);
        return new P192FieldElement(z);
    }

    @Override
    public final FieldSize invert()
    {
        int[] z = IntArrayOps.create();
        ModularMath.invert(P192Arithmetic.modulus, limbs, z);
        return new P192FieldElement(z);
    }

    @Override
    public final FieldSize sqrt()
    {
        int[] u = this.limbs;
        // Zero and one are their own square roots and return this without any work.
        if (IntArrayOps.isZero(u) || IntArrayOps.isOne(u))
            return this;

        // candidate root from a square-and-multiply chain, accepted only if it squares back to this element
        int[] t1 = IntArrayOps.create();
        int[] t2 = IntArrayOps.create();
        P192Arithmetic.square(u, t1);
        P192Arithmetic.multiply(t1, u, t1);
        P192Arithmetic.squareN(t1, 2, t2);
        P192Arithmetic.multiply(t2, t1, t2);
        P192Arithmetic.squareN(t2, 4, t1);
        P192Arithmetic.multiply(t1, t2, t1);
        P192Arithmetic.squareN(t1, 8, t2);
        P192Arithmetic.multiply(t2, t1, t2);
        P192Arithmetic.squareN(t2, 16, t1);
        P192Arithmetic.multiply(t1, t2, t1);
        P192Arithmetic.squareN(t1, 32, t2);
        P192Arithmetic.multiply(t2, t1, t2);
        P192Arithmetic.squareN(t2, 64, t1);
        P192Arithmetic.multiply(t1, t2, t1);
        // Squares the candidate once more into t2, so the candidate stays in t1 for the result.
        P192Arithmetic.squareN(t1, 62, t1);
        P192Arithmetic.square(t1, t2);

        // A candidate whose square differs from this element means no root exists, and the method
        // returns null, so callers must check for null.
        if (IntArrayOps.equal(u, t2))
            return new P192FieldElement(t1);

        return null;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
        {
            return true;
        }

        if (!(o instanceof P192FieldElement))
        {
            return false;
        }

        P192FieldElement fe = (P192FieldElement)o;
        return IntArrayOps.equal(this.limbs, fe.limbs);
    }

    @Override
    public int hashCode()
    {
        // Combines the modulus hash with a hash of the six limbs, which together hold 6 × 32 = 192
        // bits, so equal elements hash alike.
        return modulus.hashCode() ^ ArrayConcat.hash(limbs, 6);
    }
}
