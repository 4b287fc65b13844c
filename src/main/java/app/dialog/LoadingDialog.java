package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/** A non-cancelable dialog with a spinner, shown while picked images load. */
public class LoadingDialog {
    public Dialog dialog;

    /** For holders whose dialog is built and set by the caller (StateHolder in ImageToPdfFragment). */
    public LoadingDialog() {
    }

    public LoadingDialog(Context context) {
        this.dialog = new MaterialAlertDialogBuilder(context)
                .setView(new ProgressBar(context))
                .setCancelable(false)
                .create();
    }
}
