/*
 * Provides an in-memory byte buffer that can be emptied for reuse and read out as a copy.
 */
package unnamed;

import java.io.ByteArrayOutputStream;

final class ByteSink extends ByteArrayOutputStream {

    void clear() {
        reset();
    }

    byte[] toBytes() {
        return toByteArray();
    }
}
