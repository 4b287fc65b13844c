// Stands for okhttp3.internal.Util.format (String.format in Locale.US).
package httputil;

import java.util.Locale;

public class HttpUtil {
    public static String format(String format, Object... args) {
        return String.format(Locale.US, format, args);
    }
}
