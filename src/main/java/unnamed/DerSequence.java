package unnamed;

import org.bouncycastle.asn1.DERSequence;

final class DerSequence extends DERSequence implements EncodableElement {

    DerSequence(SequenceBuilder elements) {
        super(elements);
    }
}
