// Stands for com.google.android.material.bottomsheet.BottomSheetDialog (another name of the q7.e_2 stub).
package bottomsheet;

import android.content.Context;

public class SheetDialog extends q7.e_2 {
    public SheetDialog(Context context, int theme) {
        super(context, theme);
    }
}
