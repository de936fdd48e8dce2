/*
 * Sizes fields in bytes, rounding bits up (233 bits gives 30), and writes a BigInteger big-endian
 * at an exact length.
 */
package unnamed;

import java.math.BigInteger;

public class IntegerBytes {

    public static int getByteLength(FieldSize fieldSize) {
        int bitLength = fieldSize.getFieldSize();
        return (bitLength + 7) / 8;
    }


    /**
     * toByteArray may add a sign byte, so 255 gives 00 FF. A shorter length keeps only the low
     * bytes (FF), and a longer one left-pads with zeros.
     */
    public static byte[] toFixedLengthBytes(BigInteger n, int length) {
        byte[] bs = n.toByteArray();
        if (length < bs.length) {
            byte[] tmp = new byte[length];
            System.arraycopy(bs, bs.length - tmp.length, tmp, 0, tmp.length);
            return tmp;
        }
        else if (length > bs.length) {
            byte[] tmp = new byte[length];
            System.arraycopy(bs, 0, tmp, tmp.length - bs.length, bs.length);
            return tmp;
        }
        return bs;
    }

}
