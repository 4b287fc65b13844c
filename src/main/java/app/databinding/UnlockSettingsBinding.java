/*
 * Adds only an alias. The unlock button passed in is stored both as the inherited button and as
 * dalnoMexButton, so the two fields always hold the same view.
 */
package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/** View binding of fragment_unlock_settings: the password binding with R.id.unlock_pdf_button. */
public final class UnlockSettingsBinding extends PasswordBinding {
    public final MaterialButton dalnoMexButton;

    public UnlockSettingsBinding(ConstraintLayout root, TextInputEditText confirmPassword,
            TextInputEditText password, MaterialButton unlockButton) {
        super(root, confirmPassword, password, unlockButton);
        this.dalnoMexButton = unlockButton;
    }
}
