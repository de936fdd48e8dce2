/*
 * Adds two helpers to Bouncy Castle's 192-bit number routines: the lowest bit of x[0], and an
 * equality test.
 */
package unnamed;

import org.bouncycastle.math.raw.Nat192;

abstract class IntArrayOps extends Nat192 {

    static int getBit(int[] x) {
        return x[0] & 1;
    }

    static boolean equal(int[] x, int[] y) {
        return eq(x, y);
    }
}
