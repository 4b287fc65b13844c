/*
 * Closes the dialog it was built with on any click of the view it is attached to, so one listener
 * class can serve as any dialog's cancel button.
 */
package compress;

import android.app.Dialog;
import android.view.View;

/** Cancel button of a dialog (kind 1: CreatePdfFragment's text dialog): dismisses it. */
public final class DismissClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public DismissClickListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
