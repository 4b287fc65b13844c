// Stands for okhttp3.internal.Util.closeQuietly (b = closeQuietly).
package ya;

import java.io.Closeable;

public class b_2 {
    public static void b(Closeable closeable) {
        p3.f_2.a(closeable);
    }
}
