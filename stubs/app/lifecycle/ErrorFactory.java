// Stands for okio.Okio (okio): create(sink) is Okio.buffer(sink).
package app.lifecycle;

import okio.BufferedSink;
import okio.Okio;
import okio.Sink;

public final class ErrorFactory {
    public static BufferedSink create(Sink sink) {
        return Okio.buffer(sink);
    }
}
