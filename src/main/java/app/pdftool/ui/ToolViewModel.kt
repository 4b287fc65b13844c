/*
 * Root of the tool view models; copyState starts empty and is a separate holder from
 * PdfToolViewModel.state.
 */
package app.pdftool.ui

import androidx.lifecycle.e0_2
import androidx.lifecycle.ViewModel

/** Base of the tool view models: copyState becomes a "file copied" state once a result is saved. */
open class ToolViewModel : ViewModel() {
    @JvmField
    val copyState = e0_2<Any?>()
}
