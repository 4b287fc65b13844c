// Stands for androidx.work.impl.constraints.trackers.Trackers: m = getInstance, n = battery charging,
// p = battery not low, x = network state, y = storage not low.
package v2;

import android.content.Context;

public class g_2 {
    private static g_2 instance;

    public final a_2 n = new a_2();
    public final b_2 p = new b_2();
    public final e_2 x = new e_2();
    public final f_2 y = new f_2();

    public static synchronized g_2 m(Context context, a3.a_2 executor) {
        // context and executor go unused; WorkManager's trackers take both.
        if (instance == null) {
            instance = new g_2();
        }
        return instance;
    }
}
