/*
 * Coroutine body with a single step: DocumentImporter makes a temp copy of the stored stream, and
 * the resulting File replaces document.file, whatever it held before.
 */
package app.pdf

import app.dialog.DocumentImporter
import java.io.InputStream
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body of PdfDocument.copyStream: copies the stream into a new temp file and makes it
 * the document's file.
 */
class PdfResultCallback(
    private val document: PdfDocument,
    private val input: InputStream,
    continuation: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        document.file = DocumentImporter.copyToTempFile(input)
    }
}
