/*
 * Pass-through InputStream where reads, skip and close go straight to the wrapped stream. Only the
 * end-of-stream signal from a read changes state, and it switches available() to 0 for good.
 */
package app.imageload2;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reports a large number of available bytes until the wrapped stream reaches its end.
 */
public final class LimitedInputStream extends InputStream {
    public final InputStream wrapped;
    /**
     * Starts at 1073741824 and only ever drops to 0. It doesn't count down by bytes read, so
     * available() is not a byte count.
     */
    public int remaining = 1073741824;

    public LimitedInputStream(InputStream inputStream) {
        this.wrapped = inputStream;
    }

    @Override
    public final int available() {
        return this.remaining;
    }

    @Override
    public final void close() throws IOException {
        this.wrapped.close();
    }

    @Override
    public final long skip(long n) throws IOException {
        // skip leaves remaining unchanged even when it reaches the end; only a read that returns
        // -1 sets it to 0.
        return this.wrapped.skip(n);
    }

    @Override
    public final int read() throws IOException {
        int i = this.wrapped.read();
        if (i == -1) {
            this.remaining = 0;
        }
        return i;
    }

    @Override
    public final int read(byte[] bArr) throws IOException {
        int i = this.wrapped.read(bArr);
        if (i == -1) {
            this.remaining = 0;
        }
        return i;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        // A zero-length request that returns 0 doesn't count as the end; only -1 does.
        int count = this.wrapped.read(buffer, offset, length);
        if (count == -1) {
            this.remaining = 0;
        }
        return count;
    }
}
