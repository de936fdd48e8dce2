/*
 * Wraps every signature of an OpenPGP signature list, in list order, as a PacketSignature; an
 * empty list gives an empty array.
 */
package unnamed;

import org.bouncycastle.openpgp.PGPSignatureList;

final class SignatureList {

    final PacketSignature[] signatures;

    SignatureList(PGPSignatureList list) {
        signatures = new PacketSignature[list.size()];
        for (int i = 0; i < signatures.length; i++) {
            signatures[i] = new PacketSignature(list.get(i));
        }
    }
}
