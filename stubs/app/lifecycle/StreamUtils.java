// kotlin.io.ByteStreamsKt (kotlin-stdlib): copyTo(in, out) with the default 8 KiB buffer
package app.lifecycle;

import java.io.InputStream;
import java.io.OutputStream;
import kotlin.io.ByteStreamsKt;

public class StreamUtils {
    public static long copyTo(InputStream in, OutputStream out) { return ByteStreamsKt.copyTo(in, out, 8192); }
}
