/*
 * Kotlin function object that branches on kind: 4 wraps the value in an ErrorState, and any other
 * kind appends the value to owner as a list.
 */
package app.callbacks

import app.pdftool.ui.ConversionViewModel
import app.pdftool.ui.ErrorState

/**
 * Callbacks of the image-to-PDF conversion: kind 4 posts an error (String) to the conversion
 * view model's status; kind 5 adds a finished file to the owner list.
 */
class ResultCallback(private val owner: Any, private val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        // Every kind other than 4, not just 5, takes the list branch and casts owner to a
        // MutableList.
        if (kind == 4) {
            (owner as ConversionViewModel).status.g(ErrorState(value as String? ?: "Failed to create PDF"))
        } else {
            (owner as MutableList<Any?>).add(value)
        }
    }
}
