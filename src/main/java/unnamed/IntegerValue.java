package unnamed;

import java.math.BigInteger;

import org.bouncycastle.asn1.ASN1Integer;

final class IntegerValue extends ASN1Integer implements EncodableElement {

    IntegerValue(int value) {
        super(value);
    }

    IntegerValue(BigInteger value) {
        super(value);
    }
}
