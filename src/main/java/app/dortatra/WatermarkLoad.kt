package app.dortatra

import android.content.Context
import android.net.Uri
import app.dialog.DocumentImporter
import o4.OperationFailed
import o4.OperationIdle
import o4.OperationRunning

/**
 * Copies the picked PDF to a temp file and publishes it in result (the document to watermark),
 * with progress going OperationRunning, then OperationIdle (the screen moves on) or OperationFailed.
 */
suspend fun WatermarkViewModel.loadFile(context: Context, uri: Uri) {
    progress.value = OperationRunning(0.0f)
    try {
        val document = DocumentImporter.resolveFileInfo(context, uri) ?: throw IllegalArgumentException("Cannot open $uri")
        val input = context.contentResolver.openInputStream(uri) ?: throw IllegalArgumentException("Cannot open $uri")
        document.file = input.use { DocumentImporter.copyToTempFile(it) }
        (result.value as app.pdf.PdfDocument?)?.close()
        result.value = document
        progress.value = OperationIdle
    } catch (e: Exception) {
        e.printStackTrace()
        progress.value = OperationFailed(e.message.toString())
    }
}
