package unnamed;

import org.bouncycastle.crypto.paddings.PaddedBufferedBlockCipher;

final class BlockCipherMode extends PaddedBufferedBlockCipher {

    BlockCipherMode(CipherEngine engine, CipherOptions options) {
        super(engine, options);
    }

    void init(CipherParameters params) {
        init(false, params);
    }
}
