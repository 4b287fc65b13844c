/*
 * Stores the views passed in and does nothing else. The constructor takes the confirmation field
 * before the password field, so a caller that passes them the other way round swaps the two inputs
 * for every reader of this type.
 */
package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * View binding of the two password screens (fragment_protect_settings, fragment_unlock_settings):
 * the password, its confirmation and the button. ClickDispatcher reads the two inputs through this
 * type; each screen's own binding extends it and names the button after its screen.
 */
public class PasswordBinding {
    public final ConstraintLayout root;
    /** R.id.confirm_password */
    public final TextInputEditText confirmInput;
    /** R.id.password */
    public final TextInputEditText passwordInput;
    /**
     * Subclasses may also store this button under a screen-specific name. Both names then refer to
     * this one view.
     */
    public final MaterialButton button;

    public PasswordBinding(ConstraintLayout root, TextInputEditText confirmPassword,
            TextInputEditText password, MaterialButton button) {
        this.root = root;
        this.confirmInput = confirmPassword;
        this.passwordInput = password;
        this.button = button;
    }
}
