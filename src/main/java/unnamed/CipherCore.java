package unnamed;

import org.bouncycastle.crypto.engines.AESEngine;

final class CipherCore extends AESEngine {
}
