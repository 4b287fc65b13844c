// Stands for com.google.android.material.bottomsheet.BottomSheetDialog. The q7.f_2 stub creates its dialogs as
// app.sheets.SheetDialog, the end of the chain q7.e_2 <- bottomsheet.SheetDialog <- app.sheets.SheetDialog, so the
// sheets' "dialog instanceof ..." checks hold.
package q7;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class e_2 extends BottomSheetDialog implements app.dialogs.BaseDialog {
    public e_2(Context context, int theme) {
        super(context, theme);
    }
}
