/*
 * Holds only its cancel listener, fixed at construction. CancelListener has a single method, so a
 * lambda can fill it.
 */
package app.dialog;

/** A progress dialog whose cancel button (ClickDispatcher case 23) is passed to listener. */
public final class ProgressDialog {
    public interface CancelListener {
        void onCancel(ProgressDialog dialog);
    }

    public final CancelListener listener;

    public ProgressDialog(CancelListener listener) {
        this.listener = listener;
    }
}
