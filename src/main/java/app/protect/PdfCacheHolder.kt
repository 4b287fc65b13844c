/*
 * Adds only aliases: events is the same holder as operationState, and status the same as state.
 */
package app.protect

import app.pdftool.ui.PdfToolViewModel

/**
 * Protect-PDF view model, scoped to the protectPdfFragment back-stack entry. events is the loading
 * of the picked PDF (UriJobCoroutine kind 7); state/status the encryption result.
 */
class PdfCacheHolder : PdfToolViewModel() {
    @JvmField
    val events = operationState
    @JvmField
    val status = state
}
