/*
 * Wraps a source so that any exception thrown while reading is kept in lastException and still
 * rethrown to the caller.
 */
package app.imageload2;

import kb.f0_2;
import kb.g_2;
import kb.n_2;

public final class ExceptionTrackingSource extends n_2 {
    public Exception lastException;

    public ExceptionTrackingSource(f0_2 source) {
        super(source);
    }

    @Override
    public final long r(long byteCount, g_2 sink) {
        try {
            return super.r(byteCount, sink);
        } catch (Exception e) {
            this.lastException = e;
            throw e;
        }
    }
}
