/*
 * Single-method callback; ActionHandler implements it for the compress screen.
 */
package app.tools;

/** Error callback of PdfImageCompressor. */
public interface ErrorHandler {
    void onError(String message);
}
