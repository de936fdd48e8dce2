/*
 * Holds X9.62 object identifiers for the prime and characteristic-two field types and for the
 * trinomial and pentanomial bases of a binary field.
 */
package unnamed;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

interface EncodableValue {

    ASN1ObjectIdentifier PRIME_FIELD = new ASN1ObjectIdentifier("1.2.840.10045.1.1");
    ASN1ObjectIdentifier CHARACTERISTIC_TWO_FIELD = new ASN1ObjectIdentifier("1.2.840.10045.1.2");
    ASN1ObjectIdentifier TRINOMIAL_BASIS = new ASN1ObjectIdentifier("1.2.840.10045.1.2.3.2");
    ASN1ObjectIdentifier PENTANOMIAL_BASIS = new ASN1ObjectIdentifier("1.2.840.10045.1.2.3.3");
}
