// kotlin.io.ByteStreamsKt (kotlin-stdlib), another name of app.lifecycle.StreamUtils: copyStream = copyTo(in, out)
package app.lifecycle;

import java.io.InputStream;
import java.io.OutputStream;

public class StreamUtilsKt extends StreamUtils {
    public static long copyStream(InputStream in, OutputStream out) { return copyTo(in, out); }
}
