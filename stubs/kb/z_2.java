// Stands for okio.RealBufferedSource (internal): wraps the okio.BufferedSource that Okio.buffer returns.
package kb;

import java.io.IOException;

/**
 * Only read, timeout and close, unlike okio's full BufferedSource.
 */
public class z_2 implements i {
    public final okio.BufferedSource source;

    public z_2(okio.BufferedSource source) {
        this.source = source;
    }

    @Override
    public long read(okio.Buffer sink, long byteCount) throws IOException {
        return source.read(sink, byteCount);
    }

    @Override
    public okio.Timeout timeout() {
        return source.timeout();
    }

    @Override
    public void close() throws IOException {
        source.close();
    }
}
