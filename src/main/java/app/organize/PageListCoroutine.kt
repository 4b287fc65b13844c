/*
 * Reads the current document and returns quietly if there is none; otherwise it suspends in
 * PdfActionCoroutine on the given scope. There is no catch, so a failed write leaves state
 * unchanged and the exception reaches the launching scope.
 */
package app.organize

import app.pdf.PdfActionCoroutine
import com.cytatec.utility.pdftool.organizepdf.PdfEditorState
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Save of the organize screen: writes the pages in their new order and rotation
 * (PdfActionCoroutine branch 1, writePages) and publishes PdfEditorState.Completed.
 */
class PageListCoroutine(
    private val viewModel: PageList,
    continuation: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val document = viewModel.document.value ?: return
        val file = PdfActionCoroutine(1, null, document, viewModel).run(scope) as File
        viewModel.state.value = PdfEditorState.Completed(file)
    }
}
