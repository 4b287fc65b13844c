// Stands for androidx.work.Logger: g = tagWithPrefix, e = get(), c = debug.
package o2;

import android.util.Log;

public class m_2 {
    private static final m_2 INSTANCE = new m_2();

    public static String g(String tag) {
        String prefixed = "WM-" + tag;
        return prefixed.length() > 23 ? prefixed.substring(0, 23) : prefixed;
    }

    public static m_2 e() {
        return INSTANCE;
    }

    /**
     * Always logs, whereas WorkManager's logcat logger drops messages below its configured level.
     */
    public void c(String tag, String message) {
        Log.d(tag, message);
    }
}
