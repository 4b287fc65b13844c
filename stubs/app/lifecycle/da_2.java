// Stands for androidx.viewbinding.ViewBindings (findChildViewById, also as a(view, id)); its constructor is private,
// so this forwards instead of extending.
package app.lifecycle;

import android.view.View;
import androidx.viewbinding.ViewBindings;

public class da_2 {
    public static <T extends View> T a(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
