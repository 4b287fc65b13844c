/*
 * Image source over a buffered source that already exists, with a known content type.
 * getBufferedSource returns the stored source until close, after which it throws
 * IllegalStateException. Close and that read are synchronized on the instance. Length and metadata
 * are unsupported.
 */
package app.imageload2;

import app.lifecycle.r0_2;

import java.util.Objects;

import kb.s_2;

public final class StreamImageSource extends ImageSource {
    public boolean closed;
    public final r0_2 contentType;
    public final kb.i source;

    public StreamImageSource(kb.i source, r0_2 contentType) {
        this.contentType = contentType;
        this.source = source;
    }

    @Override
    public final synchronized void close() {
        this.closed = true;
        // The null check lets close finish on an instance built with a null source.
        kb.i iVar = this.source;
        if (iVar != null) {
            p3.f_2.a(iVar);
        }
    }

    // Not available for this source
    @Override
    public final long contentLength() {
        throw new UnsupportedOperationException();
    }

    // Not available for this source
    @Override
    public final xa.n_2 getMetadata() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final r0_2 getContentType() {
        return this.contentType;
    }

    @Override
    public final synchronized kb.i getBufferedSource() {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        // A non-null source is returned as it is on every call, with no new wrapper.
        kb.i bufferedSource = this.source;
        if (bufferedSource == null) {
            // There is no file to fall back on, so this always fails with a NullPointerException
            s_2 systemFileSystem = kb.m_2.a;
            Objects.requireNonNull(null);
            systemFileSystem.l(null);
            throw null;
        }
        return bufferedSource;
    }
}
