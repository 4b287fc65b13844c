// Stands for com.google.android.material.bottomsheet.BottomSheetDialog (another name of the q7.e_2 stub).
package app.sheets;

import android.content.Context;

public class SheetDialog extends bottomsheet.SheetDialog {
    public SheetDialog(Context context, int theme) {
        super(context, theme);
    }
}
