/*
 * Gives PdfDocument extra member names: lock, isClosed and descriptor read or write its fields
 * directly, while loadPageCount runs PdfActionCoroutine branch 0 on the IO dispatcher and returns
 * pageCount, and process calls it only for that work.
 */
package app.pdf

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Kotlin callers use PdfDocument under other member names and as suspend functions; these map
// them onto PdfDocument's own fields and on the existing coroutine bodies.

val PdfDocument.lock get() = mutex

val PdfDocument.isClosed: Boolean get() = closed

var PdfDocument.descriptor
    get() = fileDescriptor
    set(value) { fileDescriptor = value }

/** Opens the renderer once (PdfActionCoroutine branch 0) and returns the page count. */
suspend fun PdfDocument.loadPageCount(): Int = withContext(Dispatchers.IO) {
    PdfActionCoroutine(0, null, null, this@loadPageCount).run(this)
    // Read only after branch 0 has finished, still inside the IO context.
    pageCount
}

/** Prepares the copied document for use: opens it and reads its page count. */
suspend fun PdfDocument.process() {
    loadPageCount()
}
