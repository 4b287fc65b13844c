/*
 * Copies a content uri's bytes into a shared PdfDocument through the content resolver, closing the
 * stream after each copy, then loads the page count, closes the document or processes it.
 */
package app.content

import android.content.Context
import android.net.Uri
import app.pdf.PdfDocument
import app.pdf.loadPageCount
import app.pdf.process
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ContentUriReader(
    private val context: Context,
    private val uri: Uri,
    private val reader: PdfDocument
) {
    // Yields null when the content resolver cannot open the uri.
    suspend fun copyUri(): Unit? =
        context.contentResolver.openInputStream(uri)?.use { input ->
            reader.copyStream(input) as Unit?
        }

    /**
     * Loads the page count even when the uri cannot be opened, then closes the shared reader.
     */
    suspend fun copyUriLoadAndClose() {
        context.contentResolver.openInputStream(uri)?.use { input -> reader.copyStream(input) }
        reader.loadPageCount()
        reader.close()
    }

    /**
     * Returns whatever loadPageCount returns.
     */
    suspend fun copyUriAndLoadPageCount() = run {
        context.contentResolver.openInputStream(uri)?.use { input -> reader.copyStream(input) }
        reader.loadPageCount()
    }

    suspend fun copyUriAndProcess() {
        context.contentResolver.openInputStream(uri)?.use { input ->
            reader.copyStream(input)
        }
        // Processing runs on the Default dispatcher, only after the input stream has been closed.
        withContext(Dispatchers.Default) {
            reader.process()
        }
    }
}
