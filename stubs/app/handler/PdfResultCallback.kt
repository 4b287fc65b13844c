// Stands for kotlinx.coroutines.android.HandlerContext (internal): the dispatcher posting to an async Handler.
package app.handler

import android.os.Handler
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

class PdfResultCallback(val handler: Handler, val invokeImmediately: Boolean) {
    /**
     * Ignores invokeImmediately and always dispatches, unlike HandlerContext, which skips dispatch
     * when already on the handler's looper.
     */
    val dispatcher: CoroutineDispatcher = handler.asCoroutineDispatcher()
}
