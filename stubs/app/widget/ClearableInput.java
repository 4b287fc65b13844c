// Stands for com.google.android.material.textfield.ClearTextEndIconDelegate (package-private in Material, no public
// API): only ClickDispatcher's dead merged case 18 names it, so this only lets that case compile.
package app.widget;

import android.widget.EditText;

public abstract class ClearableInput {
    public EditText inputView;

    public abstract void refresh();
}
