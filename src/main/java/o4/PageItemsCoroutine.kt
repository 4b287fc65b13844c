/*
 * Suspend function object that builds one PdfPage per page, numbered from 1 up to the count from
 * loadPageCount, each with a fresh random UUID string.
 */
package o4

import app.pdf.PdfDocument
import app.pdf.PdfPage
import app.pdf.loadPageCount
import java.io.File
import java.util.UUID
import kotlinx.coroutines.CoroutineScope

/** One page item per page of the document, numbered from 1 (UriJobCoroutine kind 12). */
class PageItemsCoroutine(
    private val document: PdfDocument,
    private val kind: Int
) : suspend (CoroutineScope) -> List<PdfPage> {
    /**
     * A count of 3 gives pages 1, 2 and 3; a count of 0 gives the empty range 1..0 and so an empty
     * list.
     */
    override suspend fun invoke(scope: CoroutineScope): List<PdfPage> =
        (1..document.loadPageCount()).map { PdfPage(it, File(""), UUID.randomUUID().toString()) }
}
