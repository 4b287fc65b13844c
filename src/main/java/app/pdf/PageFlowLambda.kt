/*
 * Wraps one of several page-flow callbacks as a suspend function of an Int, choosing the behaviour
 * by kind and casting receiver to the matching type. Calling it with a position builds a fresh
 * instance whose total is that position and then runs the no-argument invoke, so for kind 2 the
 * page rendered is the position passed in.
 */
package app.pdf

import com.cytatec.utility.pdftool.signpdf.SignaturePlacementFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PageFlowLambda(
    private val kind: Int,
    private val current: Int,
    private val total: Int,
    private val receiver: Any
) : suspend (Int) -> Any? {

    /** SignaturePlacementFragment's page renderer (kind 2): invoke(position) renders that page. */
    constructor(fragment: SignaturePlacementFragment, continuation: kotlin.coroutines.Continuation<*>?) : this(2, 0, 0, fragment)

    override suspend fun invoke(position: Int): Any? = PageFlowLambda(kind, current, position, receiver).invoke()
    suspend operator fun invoke(): Any? = when (kind) {
        // Kind 0 reports (current + 1) / total, so current 2 with total 5 gives 0.6.
        0 -> (receiver as (Float) -> Unit)((current + 1f) / total)
        1 -> {
            (receiver as pdftext.PdfToTextViewModel).state.value = ExtractProgress(current / total.toFloat())
            Unit
        }
        2 -> {
            val viewModel = (receiver as SignaturePlacementFragment).getViewModel()
            // With no document loaded, returns null and builds no row.
            val document = viewModel.currentDocument.value ?: return null
            withContext(Dispatchers.IO) { renderPage(document as PdfDocument, total) }
        }

        else -> (receiver as (Float) -> Unit)((current + 1f) / total)
    }
}
