package unnamed;

import org.bouncycastle.crypto.params.KeyParameter;

final class CipherParameters extends KeyParameter implements BaseParameters {

    CipherParameters(byte[] key) {
        super(key);
    }
}
