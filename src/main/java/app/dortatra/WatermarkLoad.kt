package app.dortatra

import android.content.Context
import android.net.Uri
import app.dialog.DocumentImporter

/** Copies the picked PDF to a temp file and publishes it in result (the document to watermark). */
suspend fun WatermarkViewModel.loadFile(context: Context, uri: Uri) {
    val document = DocumentImporter.resolveFileInfo(context, uri) ?: return
    val input = context.contentResolver.openInputStream(uri) ?: return
    document.file = input.use { DocumentImporter.copyToTempFile(it) }
    (result.value as app.pdf.PdfDocument?)?.close()
    result.value = document
}
