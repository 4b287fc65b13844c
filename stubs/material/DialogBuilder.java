// Stands for com.google.android.material.dialog.MaterialAlertDialogBuilder (another name of the x7.b_2 stub).
package material;

import android.content.Context;

public class DialogBuilder extends x7.b_2 {
    public DialogBuilder(Context context) {
        super(context);
    }
}
