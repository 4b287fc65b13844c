/*
 * A single-method callback, so an error handler can be passed as a lambda.
 */
package app.document;

/** Receives the message shown when a PDF cannot be opened. */
public interface DocumentErrorCallback {
    void onError(String message);
}
