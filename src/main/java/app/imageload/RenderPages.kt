/*
 * Runs the extractor with an empty progress callback, then checks the coroutine's job once, after
 * rendering has finished. A job that is still active gets the full page list back unchanged.
 */
package app.imageload

import app.pdf.PdfDocument
import app.pdf.PdfPage
import app.pdf.PdfPageExtractor
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.isActive

/**
 * Renders every page of the document to an image file (PdfPageExtractor.renderPages). The
 * extractor stops at the next page once the job is cancelled and deletes the pages it rendered by
 * then; a job cancelled after it returns has its pages deleted here, so a cancelled run leaves no
 * images.
 */
suspend fun renderPages(document: PdfDocument, owner: Any, kind: Int): List<PdfPage> {
    val pages = PdfPageExtractor.renderPages(document) {}
    if (!coroutineContext.isActive) {
        pages.forEach { it.image.delete() }
        return emptyList()
    }
    return pages
}
