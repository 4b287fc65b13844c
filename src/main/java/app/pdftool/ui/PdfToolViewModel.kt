/*
 * Shared base of the single-PDF tools: loadFile copies the picked PDF into a temp file and
 * publishes it, and save copies a finished result out to a user-chosen Uri. loadPdfFile is a
 * top-level function so another view model can drive its own document and state holders.
 */
package app.pdftool.ui

import android.content.Context
import android.net.Uri
import androidx.lifecycle.e0_2
import androidx.lifecycle.viewModelScope
import app.content.copyFileToUri
import app.dialog.DocumentImporter
import app.pdf.PdfDocument
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import o4.OperationFailed
import o4.OperationIdle
import o4.OperationRunning

/**
 * Base of the one-PDF tool view models (organize, split, protect, unlock, compress): document is
 * the temp copy of the picked PDF, operationState its loading (OperationRunning/Idle/Failed, set
 * by UriJobCoroutine), state the tool's result (the same LiveData as copyState).
 */
open class PdfToolViewModel : ToolViewModel() {
    @JvmField
    val document = e0_2<PdfDocument?>()
    @JvmField
    val operationState = e0_2<Any?>()
    @JvmField
    val state = e0_2<Any?>()

    /**
     * Copies the picked PDF to a temp file (DocumentImporter) and publishes it in document, with
     * operationState going OperationRunning, then OperationIdle or OperationFailed.
     */
    suspend fun loadFile(context: Context, uri: Uri) = loadPdfFile(context, uri, document, operationState)

    /** Copies a result file to the Uri the user picked (copyFileToUri). */
    fun save(file: File, uri: Uri, context: Context) {
        viewModelScope.launch {
            // The copy runs on the IO dispatcher, and the job belongs to viewModelScope, which
            // cancels it when the view model is cleared.
            withContext(Dispatchers.IO) { copyFileToUri(context, uri, file) }
        }
    }
}

/** loadFile's copy and publishing, into the given document and state (also the watermark view model's). */
suspend fun loadPdfFile(context: Context, uri: Uri, document: e0_2<PdfDocument?>, state: e0_2<Any?>) {
    // Published before any lookup, so observers see the running state even when the next step
    // fails.
    state.value = OperationRunning(0.0f)
    try {
        val opened = DocumentImporter.resolveFileInfo(context, uri) ?: throw IllegalArgumentException("Cannot open $uri")
        // Both null cases become exceptions so the single catch below reports them as
        // OperationFailed.
        val input = context.contentResolver.openInputStream(uri) ?: throw IllegalArgumentException("Cannot open $uri")
        opened.file = input.use { DocumentImporter.copyToTempFile(it) }
        // The old document closes only after the new copy succeeded, so a failure keeps the
        // previous one published.
        document.value?.close()
        document.value = opened
        state.value = OperationIdle
    } catch (e: Exception) {
        e.printStackTrace()
        // A null message becomes the text null through toString.
        state.value = OperationFailed(e.message.toString())
    }
}
