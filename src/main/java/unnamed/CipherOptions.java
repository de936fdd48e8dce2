package unnamed;

import org.bouncycastle.crypto.paddings.PKCS7Padding;

final class CipherOptions extends PKCS7Padding {
}
