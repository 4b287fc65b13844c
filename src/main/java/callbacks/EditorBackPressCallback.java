/*
 * Intercepts back on an editor screen with a confirm dialog. The Discard button's listener
 * receives this callback as its DialogController, so it can switch the callback off.
 */
package callbacks;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;

import app.dialog.DialogController;
import app.pdftool.ui.DialogClickListener;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * Back press on an editor screen (3 SignaturePlacementFragment, 4 TextToPdfFragment,
 * 5 CreatePdfFragment): asks before discarding; "Discard" (DialogClickListener 1/3/default)
 * turns this callback off and goes back.
 */
public class EditorBackPressCallback extends OnBackPressedCallback implements DialogController {
    public final Fragment fragment;
    public final int kind;

    public EditorBackPressCallback(Fragment fragment, int kind) {
        // The callback is enabled from the start, so the first back press shows the dialog instead
        // of leaving the screen.
        super(true);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void setCancelable(boolean cancelable) {
        // setCancelable maps to setEnabled. Once it is false, the next back press falls through to
        // the default back handling.
        setEnabled(cancelable);
    }

    @Override
    public void handleOnBackPressed() {
        // Maps kind to the listener's kind: 3 gives 1, 4 gives 3, and 5 or any other value gives
        // 5.
        int dialogKind = this.kind == 3 ? 1 : this.kind == 4 ? 3 : 5;
        // The Cancel button has a null listener, so it only dismisses the dialog and leaves the
        // callback enabled.
        new MaterialAlertDialogBuilder(this.fragment.requireContext())
                .setTitle("Discard changes?")
                .setMessage("Your changes will be lost.")
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton("Discard", new DialogClickListener(this, dialogKind, this.fragment))
                .show();
    }
}
