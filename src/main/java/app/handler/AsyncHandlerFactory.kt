/*
 * Creates Handlers whose messages are asynchronous, so the looper's sync barriers do not hold them
 * back, and builds one such handler on the main looper when the class loads.
 */
package app.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

abstract class AsyncHandlerFactory {
    companion object {
        @Volatile
        private var choreographer: Choreographer? = null

        /**
         * If building the main-thread handler fails in any way, the callback is left null instead
         * of breaking class initialisation.
         */
        private val callback: PdfResultCallback? = try {
            PdfResultCallback(createAsyncHandler(Looper.getMainLooper()), false)
        } catch (e: Throwable) {
            null
        }

        fun createAsyncHandler(looper: Looper): Handler {
            // API 28 and above call the public createAsync through reflection. Older versions try
            // the hidden constructor with async set to true and fall back to an ordinary
            // synchronous Handler when that constructor is missing.
            return if (Build.VERSION.SDK_INT >= 28) {
                val createAsync = Handler::class.java.getDeclaredMethod(
                    "createAsync",
                    Looper::class.java
                )
                createAsync.invoke(null, looper) as Handler
            } else {
                try {
                    val constructor =
                        Handler::class.java.getDeclaredConstructor(
                            Looper::class.java,
                            Handler.Callback::class.java,
                            Boolean::class.javaPrimitiveType
                        )
                    constructor.newInstance(looper, null, true)
                } catch (e: NoSuchMethodException) {
                    Handler(looper)
                }
            }
        }
    }
}
