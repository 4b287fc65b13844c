/*
 * Single-method callback; WatermarkSuccess implements it by forwarding to a function.
 */
package app.runtime.functions;

/** Receives an error message to show. */
public interface ErrorCallback {
    void onError(String message);
}
