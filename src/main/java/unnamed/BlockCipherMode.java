/*
 * Wraps a padded buffered block cipher whose one-argument init sets it up for decryption, because
 * it passes false as the encrypt flag to the parent's init.
 */
package unnamed;

import org.bouncycastle.crypto.BlockCipher;
import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.paddings.BlockCipherPadding;
import org.bouncycastle.crypto.paddings.PaddedBufferedBlockCipher;

final class BlockCipherMode extends PaddedBufferedBlockCipher {

    BlockCipherMode(BlockCipher engine, BlockCipherPadding padding) {
        super(engine, padding);
    }

    void init(CipherParameters params) {
        init(false, params);
    }
}
