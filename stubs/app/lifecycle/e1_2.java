// Stands for com.google.android.datatransport.runtime.logging.Logging: c = getTag, b = e(), a = d().
package app.lifecycle;

import android.util.Log;

public class e1_2 {
    /**
     * Never shortens the tag, unlike the library, which cuts it to 23 characters before Android O.
     */
    public static String c(String tag) {
        return "TRuntime." + tag;
    }

    public static void b(String tag, String message, Throwable e) {
        String logTag = c(tag);
        if (Log.isLoggable(logTag, Log.ERROR)) {
            Log.e(logTag, message, e);
        }
    }

    public static void a(String tag, String format, Object arg) {
        String logTag = c(tag);
        if (Log.isLoggable(logTag, Log.DEBUG)) {
            Log.d(logTag, String.format(format, arg));
        }
    }
}
