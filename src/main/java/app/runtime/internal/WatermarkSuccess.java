/*
 * Bridges ErrorCallback to a Kotlin function so lambdas can receive the messages.
 */
package app.runtime.internal;

import app.runtime.functions.ErrorCallback;
import kotlin.jvm.functions.Function1;

/** ErrorCallback that hands the message to a function (app.pdf.PdfTask kind 6). */
public final class WatermarkSuccess implements ErrorCallback {
    public final Function1 handler;

    public WatermarkSuccess(Function1 handler) {
        this.handler = handler;
    }

    @Override
    public void onError(String message) {
        // The message is passed unchanged and the function's return value is dropped.
        handler.invoke(message);
    }
}
