/*
 * Reads an armored OpenPGP stream and records, after each single-byte read, whether the reader is
 * still inside clear-signed text, so a caller can stop where the signature block begins.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

import org.bouncycastle.bcpg.ArmoredInputStream;

final class ArmorReader extends ArmoredInputStream {

    boolean inClearText;

    ArmorReader(InputStream in) throws IOException {
        super(in);
        inClearText = isClearText();
    }

    @Override
    public int read() throws IOException {
        int read = super.read();
        inClearText = isClearText();
        return read;
    }
}
