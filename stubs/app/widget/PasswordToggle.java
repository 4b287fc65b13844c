// Stands for com.google.android.material.textfield.PasswordToggleEndIconDelegate (package-private in Material, no
// public API): only ClickDispatcher's dead merged case 20 names it, so this only lets that case compile.
package app.widget;

import android.widget.EditText;

public abstract class PasswordToggle {
    public EditText textView;

    public abstract void refresh();
}
