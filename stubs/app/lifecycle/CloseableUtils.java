// kotlin.io.CloseableKt (kotlin-stdlib): closeFinally
package app.lifecycle;

import java.io.Closeable;
import kotlin.io.CloseableKt;

public class CloseableUtils {
    public static void closeFinally(Closeable closeable, Throwable cause) { CloseableKt.closeFinally(closeable, cause); }
}
