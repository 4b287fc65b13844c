/*
 * Shared do-nothing callbacks, exposed as static fields for Java callers.
 */
package app.pdftool.ui

/** Progress and error callbacks that ignore their value (one PDF per image). */
object NoOpCallbacks {
    @JvmField
    val ON_PROGRESS: (Int) -> Unit = {}

    @JvmField
    val ON_FINISH: (String?) -> Unit = {}
}
