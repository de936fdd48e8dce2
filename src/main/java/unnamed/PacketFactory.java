/*
 * Reads OpenPGP objects from a stream and replaces each signature list with a SignatureList that
 * wraps every signature for a byte-by-byte check. Other objects, and the null returned at the end
 * of the stream, pass through unchanged.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

import org.bouncycastle.openpgp.PGPSignatureList;
import org.bouncycastle.openpgp.jcajce.JcaPGPObjectFactory;

final class PacketFactory extends JcaPGPObjectFactory {

    PacketFactory(InputStream in) {
        super(in);
    }

    @Override
    public Object nextObject() throws IOException {
        Object next = super.nextObject();
        return next instanceof PGPSignatureList ? new SignatureList((PGPSignatureList) next) : next;
    }
}
