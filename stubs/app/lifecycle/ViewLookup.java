// Stands for androidx.viewbinding.ViewBindings (another name of app.lifecycle.da_2; find = findChildViewById).
package app.lifecycle;

import android.view.View;

public class ViewLookup extends da_2 {
    public static <T extends View> T find(View rootView, int id) {
        return findChildViewById(rootView, id);
    }
}
