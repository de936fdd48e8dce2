/*
 * Holds an elliptic-curve field identifier and encodes it as an ASN.1 sequence of the field type
 * and its parameters. A prime field's parameters are the INTEGER p. A characteristic-two field's
 * parameters are a sequence of m, a basis identifier and the basis terms, and the k values choose
 * the basis.
 */
package unnamed;

import java.math.BigInteger;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.DERSequence;

public class PolynomialFieldParameters
        extends AbstractValueBase
        implements EncodableValue {

    private ASN1ObjectIdentifier fieldType;
    private ASN1Encodable fieldParams;


    public PolynomialFieldParameters(BigInteger p) {
        this.fieldType = PRIME_FIELD;
        this.fieldParams = new ASN1Integer(p);
    }


    /**
     * Passing zeros for k2 and k3 selects the trinomial basis.
     */
    public PolynomialFieldParameters(int m, int k) {
        this(m, k, 0, 0);
    }


    public PolynomialFieldParameters(int m, int k1, int k2, int k3) {
        this.fieldType = CHARACTERISTIC_TWO_FIELD;

        ASN1EncodableVector fieldParams = new ASN1EncodableVector(3);
        fieldParams.add(new ASN1Integer(m));

        // A k2 of zero means a trinomial, which allows no k3. For example, (233, 74) encodes as
        // SEQUENCE {233, trinomial, 74}.
        if (k2 == 0) {
            if (k3 != 0) {
                throw new IllegalArgumentException("inconsistent k values");
            }

            fieldParams.add(TRINOMIAL_BASIS);
            fieldParams.add(new ASN1Integer(k1));
        }
        else {
            // A pentanomial needs strictly ascending k1 < k2 < k3, so (3, 6, 7) passes while (7,
            // 6, 3) throws. k1 itself is not range-checked.
            if (k2 <= k1 || k3 <= k2) {
                throw new IllegalArgumentException("inconsistent k values");
            }

            fieldParams.add(PENTANOMIAL_BASIS);

            ASN1EncodableVector pentanomialParams = new ASN1EncodableVector(3);
            pentanomialParams.add(new ASN1Integer(k1));
            pentanomialParams.add(new ASN1Integer(k2));
            pentanomialParams.add(new ASN1Integer(k3));

            fieldParams.add(new DERSequence(pentanomialParams));
        }

        this.fieldParams = new DERSequence(fieldParams);
    }


    @Override
    public final ASN1Encodable encode() {
        // The field type comes first, then its parameters.
        ASN1EncodableVector fieldID = new ASN1EncodableVector(2);
        fieldID.add(fieldType);
        fieldID.add(fieldParams);

        return new DERSequence(fieldID);
    }

}
