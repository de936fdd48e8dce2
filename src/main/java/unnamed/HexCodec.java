package unnamed;

import org.bouncycastle.util.encoders.Hex;

final class HexCodec extends Hex {
}
