/*
 * Base class for closeable image sources that expose a length, a content type, metadata and a
 * buffered reader.
 */
package app.imageload2;

import app.lifecycle.r0_2;

import java.io.Closeable;

public abstract class ImageSource implements Closeable {
    public abstract long contentLength();

    public abstract r0_2 getContentType();

    public abstract kb.i getBufferedSource();

    public abstract xa.n_2 getMetadata();

    // Coil's ImageSource.source(): the source to decode from.
    public kb.f0_2 openSource() {
        return getBufferedSource();
    }

    @Override
    public void close() {
        // The default close passes the buffered source to ya.b_2.b. FileImageSource and
        // StreamImageSource both override it with their own synchronized close.
        ya.b_2.b(getBufferedSource());
    }
}
