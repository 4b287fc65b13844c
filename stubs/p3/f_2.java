// Stands for coil.util.Utils (a = closeQuietly).
package p3;

import java.io.Closeable;

public class f_2 {
    public static void a(Closeable closeable) {
        try {
            closeable.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception ignored) {
        }
    }
}
