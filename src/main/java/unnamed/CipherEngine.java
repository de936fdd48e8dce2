package unnamed;

import org.bouncycastle.crypto.modes.CBCBlockCipher;

final class CipherEngine extends CBCBlockCipher {

    CipherEngine(CipherCore core) {
        super(core);
    }
}
