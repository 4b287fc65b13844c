/*
 * Image source backed by a file handle on a file system. It opens its buffered reader on the first
 * request and reuses it afterwards. Reads and close are synchronized on the instance, and any read
 * after close throws IllegalStateException. Closing also closes the extra resource when one is
 * given. The content type is always null, and length and metadata are unsupported.
 */
package app.imageload2;

import app.lifecycle.r0_2;
import app.lifecycle.za_2;

import java.io.Closeable;

import kb.v_2;
import kb.z_2;

public final class FileImageSource extends ImageSource {
    public z_2 bufferedSource;
    public boolean closed;
    public final kb.m_2 fileHandle;
    public final v_2 fileSystem;
    /**
     * May be null, in which case close skips it.
     */
    public final Closeable resource;
    public final String path;

    public FileImageSource(v_2 fileSystem, kb.m_2 fileHandle, String path, Closeable resource) {
        this.fileSystem = fileSystem;
        this.fileHandle = fileHandle;
        this.path = path;
        this.resource = resource;
    }

    @Override
    public final synchronized void close() {
        // closed is set first, so a later getBufferedSource fails even when no reader was ever
        // opened.
        this.closed = true;
        z_2 source = this.bufferedSource;
        if (source != null) {
            p3.f_2.a(source);
        }
        Closeable closeable = this.resource;
        if (closeable != null) {
            p3.f_2.a(closeable);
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
        return null;
    }

    @Override
    public final synchronized kb.i getBufferedSource() {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        z_2 source = this.bufferedSource;
        if (source != null) {
            return source;
        }
        // The reader is opened once and cached, so repeated calls share one reader and close has
        // exactly that one to close.
        return this.bufferedSource = za_2.b(this.fileHandle.l(this.fileSystem));
    }
}
