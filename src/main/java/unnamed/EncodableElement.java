package unnamed;

import org.bouncycastle.asn1.ASN1Encodable;

interface EncodableElement extends ASN1Encodable {
}
