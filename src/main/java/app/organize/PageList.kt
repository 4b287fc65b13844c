/*
 * loadState and saveState are read from the parent's operationState and state at construction, so
 * each refers to the same object.
 */
package app.organize

import app.pdftool.ui.PdfToolViewModel

/**
 * Organize-pages view model, scoped to the organizeFragment back-stack entry. pages holds one
 * PageEntry per page (UriJobCoroutine kind 2); loadState is the loading, saveState/state the result
 * of writing the pages (PdfEditorState).
 */
class PageList : PdfToolViewModel() {
    @JvmField
    val pages = ArrayList<Any?>()
    @JvmField
    val loadState = operationState
    @JvmField
    val saveState = state
}
