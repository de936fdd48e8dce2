/*
 * Exposes Bouncy Castle's checked inverse of x modulo an odd p, written into z.
 */
package unnamed;

import org.bouncycastle.math.raw.Mod;

abstract class ModularMath extends Mod {

    static void invert(int[] p, int[] x, int[] z) {
        checkedModOddInverse(p, x, z);
    }
}
