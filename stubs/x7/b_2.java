// Stands for com.google.android.material.dialog.MaterialAlertDialogBuilder (show() under its shrunk name n()).
// Its other names (app.dialog.WatermarkOptions, material.DialogBuilder) extend it.
package x7;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public class b_2 extends MaterialAlertDialogBuilder {
    public b_2(Context context) {
        super(context);
    }

    /** show() */
    public final AlertDialog n() {
        return show();
    }
}
