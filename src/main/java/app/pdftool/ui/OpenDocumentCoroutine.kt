/*
 * Wraps LoadUriCoroutine as a coroutine body: invoke runs its suspend step with a null
 * continuation.
 */
package app.pdftool.ui

import android.content.Context
import android.net.Uri
import app.pdf.PdfDocument
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend form of LoadUriCoroutine for the open-document kinds (its resolveFileInfo variants):
 * name and size of a picked PDF in a new PdfDocument, or null.
 */
class OpenDocumentCoroutine(
    private val context: Context,
    private val uri: Uri,
    private val kind: Int
) : suspend (CoroutineScope) -> PdfDocument? {
    /**
     * A null result passes the nullable cast; any non-PdfDocument result throws
     * ClassCastException.
     */
    override suspend fun invoke(scope: CoroutineScope): PdfDocument? =
        LoadUriCoroutine(context, uri, null, kind).invokeSuspend(Unit) as PdfDocument?
}
