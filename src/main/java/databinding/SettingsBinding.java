/*
 * Gives the protect-settings screen a PasswordBinding that also exposes its button as
 * protectPdfButton.
 */
package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import app.databinding.PasswordBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/** View binding of fragment_protect_settings: the password binding with R.id.protect_pdf_button. */
public final class SettingsBinding extends PasswordBinding {
    public final MaterialButton protectPdfButton;

    public SettingsBinding(ConstraintLayout root, TextInputEditText confirmPassword,
            TextInputEditText password, MaterialButton button) {
        super(root, confirmPassword, password, button);
        // The same button goes to PasswordBinding and is kept here, so both names refer to one
        // view.
        this.protectPdfButton = button;
    }
}
