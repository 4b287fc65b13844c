// Stands for the datatransport / firebase-encoders byte writer: writeTo(OutputStream).
package streams;

import java.io.IOException;
import java.io.OutputStream;

public interface Writable {
    void writeTo(OutputStream outputStream) throws IOException;
}
