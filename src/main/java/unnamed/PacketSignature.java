/*
 * Checks one OpenPGP signature over text fed in a byte at a time. The verifier and output must be
 * set first; update writes canonical bytes to output, and verify appends the signature trailer,
 * closes the stream and asks the verifier for the result.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

import org.bouncycastle.openpgp.PGPException;
import org.bouncycastle.openpgp.PGPSignature;
import org.bouncycastle.openpgp.operator.PGPContentVerifier;

final class PacketSignature {

    final Packet packet;
    private final PGPSignature signature;
    PGPContentVerifier verifier;
    /**
     * Starts as zero, so a leading LF is also written as CR LF.
     */
    byte lastByte;
    OutputStream output;

    PacketSignature(PGPSignature signature) {
        this.signature = signature;
        this.packet = new Packet(signature.getKeyAlgorithm(), signature.getHashAlgorithm());
    }

    // canonical text: every line ends in CR LF
    void update(byte b) throws IOException {
        // "a\nb", "a\rb" and "a\r\nb" all become a, CR LF, b. An LF right after a CR is skipped
        // because the CR already wrote the pair.
        if (b == '\r' || (b == '\n' && lastByte != '\r')) {
            output.write('\r');
            output.write('\n');
        }
        else if (b != '\n') {
            output.write(b);
        }
        lastByte = b;
    }

    boolean verify() throws IOException, PGPException {
        output.write(signature.getSignatureTrailer());
        output.close();
        return verifier.verify(signature.getSignature());
    }

    static final class Packet {

        final int keyAlgorithm;
        final int hashAlgorithm;

        Packet(int keyAlgorithm, int hashAlgorithm) {
            this.keyAlgorithm = keyAlgorithm;
            this.hashAlgorithm = hashAlgorithm;
        }
    }
}
