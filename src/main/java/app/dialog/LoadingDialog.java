/*
 * Only a mutable holder. dialog stays null until the caller assigns a built Dialog, so any read
 * before that must allow null.
 */
package app.dialog;

import android.app.Dialog;

/** A non-cancelable dialog with a spinner, shown while picked images load. */
public class LoadingDialog {
    public Dialog dialog;

    /** For holders whose dialog is built and set by the caller (StateHolder in ImageToPdfFragment). */
    public LoadingDialog() {
    }
}
