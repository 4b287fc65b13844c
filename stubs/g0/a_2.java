// Stands for androidx.core.content.ContextCompat (b = getDrawable).
package g0;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;

public class a_2 extends ContextCompat {
    public static Drawable b(Context context, int id) {
        return getDrawable(context, id);
    }
}
