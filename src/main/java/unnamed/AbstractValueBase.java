/*
 * Declares a value that subclasses turn into an ASN.1 encodable form through encode.
 */
package unnamed;

import org.bouncycastle.asn1.ASN1Encodable;

abstract class AbstractValueBase {

    abstract ASN1Encodable encode();
}
