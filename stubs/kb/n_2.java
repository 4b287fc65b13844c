// Stands for okio.ForwardingSource (r(byteCount, sink) = read(sink, byteCount)).
package kb;

import java.io.IOException;

public class n_2 implements f0_2 {
    public final okio.Source delegate;

    public n_2(okio.Source delegate) {
        this.delegate = delegate;
    }

    /** R8 dropped the throws clause: an IOException of the delegate passes through unchecked. */
    public long r(long byteCount, g_2 sink) {
        try {
            return delegate.read(sink.buffer, byteCount);
        } catch (IOException e) {
            throw g_2.<RuntimeException>sneaky(e);
        }
    }

    @Override
    public long read(okio.Buffer sink, long byteCount) {
        return r(byteCount, new g_2(sink));
    }

    @Override
    public okio.Timeout timeout() {
        return delegate.timeout();
    }

    @Override
    public void close() throws IOException {
        delegate.close();
    }
}
