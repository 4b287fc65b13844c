// Stands for androidx.core.view.ViewCompat: h = performReceiveContent.
package q0;

import android.view.View;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

public class r0_2 {
    public static ContentInfoCompat h(View view, ContentInfoCompat payload) {
        return ViewCompat.performReceiveContent(view, payload);
    }
}
