/*
 * Returns the very key object it is given.
 */
package unnamed;

final class TextWrapper {

    static EncodedText wrap(EncodedText key) {
        return key;
    }
}
