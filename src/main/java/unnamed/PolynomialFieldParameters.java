package unnamed;

import java.math.BigInteger;

public class PolynomialFieldParameters
        extends AbstractValueBase
        implements EncodableValue {

    private ObjectId fieldType;
    private EncodableElement fieldParams;


    public PolynomialFieldParameters(BigInteger p) {
        this.fieldType = PRIME_FIELD;
        this.fieldParams = new IntegerValue(p);
    }


    public PolynomialFieldParameters(int m, int k) {
        this(m, k, 0, 0);
    }


    public PolynomialFieldParameters(int m, int k1, int k2, int k3) {
        this.fieldType = CHARACTERISTIC_TWO_FIELD;

        SequenceBuilder fieldParams = new SequenceBuilder(3);
        fieldParams.add(new IntegerValue(m));

        if (k2 == 0) {
            if (k3 != 0) {
                throw new IllegalArgumentException("inconsistent k values");
            }

            fieldParams.add(TRINOMIAL_BASIS);
            fieldParams.add(new IntegerValue(k1));
        }
        else {
            if (k2 <= k1 || k3 <= k2) {
                throw new IllegalArgumentException("inconsistent k values");
            }

            fieldParams.add(PENTANOMIAL_BASIS);

            SequenceBuilder pentanomialParams = new SequenceBuilder(3);
            pentanomialParams.add(new IntegerValue(k1));
            pentanomialParams.add(new IntegerValue(k2));
            pentanomialParams.add(new IntegerValue(k3));

            fieldParams.add(new DerSequence(pentanomialParams));
        }

        this.fieldParams = new DerSequence(fieldParams);
    }


    @Override
    public final EncodableElement encode() {
        SequenceBuilder fieldID = new SequenceBuilder(2);
        fieldID.add(fieldType);
        fieldID.add(fieldParams);

        return new DerSequence(fieldID);
    }

}
