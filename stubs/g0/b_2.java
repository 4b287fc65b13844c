// Stands for androidx.core.content.ContextCompat (a = getColor; another name of g0.a_2).
package g0;

import android.content.Context;

public class b_2 extends a_2 {
    public static int a(Context context, int id) {
        return getColor(context, id);
    }
}
