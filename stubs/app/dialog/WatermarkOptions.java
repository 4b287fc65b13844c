// Stands for com.google.android.material.dialog.MaterialAlertDialogBuilder (another name of the x7.b_2 stub).
package app.dialog;

import android.content.Context;

public class WatermarkOptions extends x7.b_2 {
    public WatermarkOptions(Context context) {
        super(context);
    }
}
