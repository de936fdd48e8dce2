package unnamed;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

final class ObjectId extends ASN1ObjectIdentifier {

    ObjectId(String identifier) {
        super(identifier);
    }
}
