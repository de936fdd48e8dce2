package unnamed;

interface EncodableValue {

    ObjectId PRIME_FIELD = new ObjectId("1.2.840.10045.1.1");
    ObjectId CHARACTERISTIC_TWO_FIELD = new ObjectId("1.2.840.10045.1.2");
    ObjectId TRINOMIAL_BASIS = new ObjectId("1.2.840.10045.1.2.3.2");
    ObjectId PENTANOMIAL_BASIS = new ObjectId("1.2.840.10045.1.2.3.3");
}
