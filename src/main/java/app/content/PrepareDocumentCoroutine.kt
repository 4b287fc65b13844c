/*
 * Each invocation builds a new ContentUriReader from the context, uri and document, then runs
 * copyUriAndLoadPageCount on it. Anything that call throws propagates to the coroutine that
 * invoked this object.
 */
package app.content

import android.content.Context
import android.net.Uri
import app.pdf.PdfDocument
import kotlinx.coroutines.CoroutineScope

/**
 * Copies the picked uri into the document's temp file and loads its page count
 * (ContentUriReader.copyUriAndLoadPageCount); kind only tells the call sites apart.
 */
class PrepareDocumentCoroutine(
    private val context: Context,
    private val uri: Uri,
    private val document: PdfDocument,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ContentUriReader(context, uri, document).copyUriAndLoadPageCount()
    }
}
