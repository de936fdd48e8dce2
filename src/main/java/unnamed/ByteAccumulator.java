package unnamed;

import java.io.ByteArrayOutputStream;

final class ByteAccumulator extends ByteArrayOutputStream {
}
