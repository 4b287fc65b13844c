/*
 * A single-method callback, so callers can pass a lambda for it.
 */
package app.content;

/** Told when a result file has been saved to the user's chosen Uri. */
public interface SaveCallback {
    void saveSuccess();
}
