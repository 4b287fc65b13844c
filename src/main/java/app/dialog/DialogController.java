/*
 * A one-method contract that lets the listener lock a dialog without knowing its concrete type.
 */
package app.dialog;

/** A dialog shown by a fragment that DialogClickListener makes non-cancelable before leaving. */
public interface DialogController {
    void setCancelable(boolean cancelable);
}
