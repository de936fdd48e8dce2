package unnamed;

import org.bouncycastle.crypto.CipherParameters;

/**
 * Key parameters holding their own copy of byte data together with the parameters it belongs to.
 */
public class KeyedBytes implements CipherParameters {

    public byte[] data;
    public CipherParameters keyParams;

    /**
     * Initialise the parameters with a copy of the whole data array.
     * @param keyParams the key parameters to attach
     * @param data  the byte data
     */
    public KeyedBytes(CipherParameters keyParams, byte[] data) {
        this(keyParams, data, 0, data.length);
    }

    /**
     * Initialise the parameters with a copy of part of the data array, starting at off for length bytes.
     * @param keyParams the key parameters to attach
     * @param data  the input buffer the data is to be copied from.
     * @param off    the start offset in the data byte array.
     * @param length the number of bytes to be copied.
     */
    public KeyedBytes(CipherParameters keyParams, byte[] data, int off, int length) {
        this.data = new byte[length];
        this.keyParams = keyParams;

        System.arraycopy(data, off, this.data, 0, length);
    }

}
