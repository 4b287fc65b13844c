// Stands for com.google.android.material.internal.CheckableImageButton (toggle()); only ClickDispatcher's dead
// merged case 19 names it.
package app.widget;

import android.content.Context;
import com.google.android.material.internal.CheckableImageButton;

public class Toggleable extends CheckableImageButton {
    public Toggleable(Context context) {
        super(context);
    }
}
