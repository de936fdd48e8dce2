/*
 * Copies everything left in an input stream to an output stream, leaving both streams open.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

final class CipherIo {

    static void copy(InputStream in, OutputStream out) throws IOException {
        in.transferTo(out);
    }
}
