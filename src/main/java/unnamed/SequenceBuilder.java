package unnamed;

import org.bouncycastle.asn1.ASN1EncodableVector;

final class SequenceBuilder extends ASN1EncodableVector {

    SequenceBuilder(int initialCapacity) {
        super(initialCapacity);
    }
}
