/*
 * Checks the arithmetic and encoding pieces against reference results from BigInteger and Bouncy
 * Castle. The checks cover P-192 field element operations modulo the prime, X9.62 field
 * identifiers, fixed-length byte output, and two binary-field curve providers.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.math.BigInteger;
import java.util.Random;

import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.asn1.x9.X9FieldID;
import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.custom.sec.SecP192R1Curve;
import org.junit.jupiter.api.Test;

class CryptoPiecesTest {

    private static final BigInteger P = SecP192R1Curve.q;

    private static P192FieldElement element(BigInteger x) {
        return new P192FieldElement(IntArrayOps.fromBigInteger(x));
    }

    @Test
    void p192ArithmeticMatchesBigIntegerModP() {
        // A fixed seed makes the five rounds use the same values on every run.
        Random random = new Random(192);
        for (int i = 0; i < 5; i++) {
            // 191 random bits plus one give a value from 1 to 2^191, which lies below the roughly
            // 2^192 prime. Both values are therefore nonzero and already reduced, and y can be
            // inverted.
            BigInteger x = new BigInteger(191, random).add(BigInteger.ONE);
            BigInteger y = new BigInteger(191, random).add(BigInteger.ONE);
            P192FieldElement a = element(x);
            P192FieldElement b = element(y);
            assertEquals(x.add(y).mod(P), a.add(b).toBigInteger());
            assertEquals(x.subtract(y).mod(P), a.subtract(b).toBigInteger());
            assertEquals(x.negate().mod(P), a.negate().toBigInteger());
            assertEquals(x.multiply(y).mod(P), a.multiply(b).toBigInteger());
            assertEquals(x.multiply(y.modInverse(P)).mod(P), a.divide(b).toBigInteger());
            assertEquals(x.shiftLeft(1).mod(P), a.twice().toBigInteger());
            assertEquals(x.pow(2).mod(P), a.square().toBigInteger());
            assertEquals(x.modInverse(P), a.invert().toBigInteger());
            // A square has two roots and either may be returned, so the root is checked by
            // squaring it back.
            assertEquals(a.square(), a.square().sqrt().square());
            assertEquals(element(x), a);
            // Equal elements must also have equal hash codes.
            assertEquals(element(x).hashCode(), a.hashCode());
            // This assertion relies on the two random draws differing.
            assertNotEquals(a, b);
        }
        // p - 1 stands for -1, which has no square root because p is 3 modulo 4, so sqrt returns
        // null.
        assertNull(element(P.subtract(BigInteger.ONE)).sqrt());
        assertThrows(ArithmeticException.class, () -> new P192FieldElement().invert());
    }

    @Test
    void fieldIdEncodesAsX962() throws Exception {
        // Each encoding must match X9FieldID byte for byte: a prime field, a trinomial of degree
        // 233 with term 74, and a degree-163 pentanomial with terms 3, 6 and 7.
        assertArrayEquals(new X9FieldID(P).getEncoded(), new PolynomialFieldParameters(P).encode().toASN1Primitive().getEncoded());
        assertArrayEquals(new X9FieldID(233, 74).getEncoded(), new PolynomialFieldParameters(233, 74).encode().toASN1Primitive().getEncoded());
        assertArrayEquals(new X9FieldID(163, 3, 6, 7).getEncoded(), new PolynomialFieldParameters(163, 3, 6, 7).encode().toASN1Primitive().getEncoded());
        // Pentanomial terms must be nonzero and rising, so both 3, 0, 7 and 6, 3, 7 are refused.
        assertThrows(IllegalArgumentException.class, () -> new PolynomialFieldParameters(163, 3, 0, 7));
        assertThrows(IllegalArgumentException.class, () -> new PolynomialFieldParameters(163, 6, 3, 7));
    }

    @Test
    void fixedLengthBytesArePaddedOrCut() {
        // 0x0102 fills two bytes and is left-padded with zeros to four; 0x010203 needs three
        // bytes, and cutting it to two keeps the low-order bytes 2 and 3.
        assertArrayEquals(new byte[] {0, 0, 1, 2}, IntegerBytes.toFixedLengthBytes(BigInteger.valueOf(0x0102), 4));
        assertArrayEquals(new byte[] {2, 3}, IntegerBytes.toFixedLengthBytes(BigInteger.valueOf(0x010203), 2));
    }

    @Test
    void curveProvidersBuildTheirCharacteristicTwoCurves() {
        X9ECParameters c233 = new Curve233Provider().create();
        X9ECParameters c239 = new Curve239Provider().create();
        assertTrue(c233.getCurve() instanceof ECCurve.F2m);
        assertTrue(c239.getCurve() instanceof ECCurve.F2m);
        // For these curves the field size equals the degree of the binary field.
        assertEquals(233, c233.getCurve().getFieldSize());
        assertEquals(239, c239.getCurve().getFieldSize());
        assertTrue(c239.getCurve().getA().isZero());
        assertEquals(BigInteger.TWO, c233.getH());
        assertEquals(BigInteger.valueOf(4), c239.getH());
    }
}
