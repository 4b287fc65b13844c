/*
 * Runs extraction as one coroutine in viewModelScope and publishes each step through state.
 * extract copies the picked document into a temporary file before PdfPageExtractor reads it.
 * cancel stops the job and resets state. PickResultCallback later reads the File out of state to
 * save it.
 */
package pdftext

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.e0_2
import androidx.lifecycle.viewModelScope
import app.dialog.DocumentImporter
import app.pdf.ExtractProgress
import app.pdf.PdfPageExtractor
import app.pdftotext.ExtractIdle
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * PDF-to-text view model (activity-scoped). state is ExtractProgress while the text is extracted,
 * then the extracted .txt file, then ExtractIdle once it is saved, cancelled or failed.
 */
class PdfToTextViewModel : ViewModel() {
    @JvmField
    val state = e0_2<Any?>()
    @JvmField
    var job: Job? = null

    fun extract(context: Context, uri: Uri) {
        // Only one extraction runs at a time: a new call cancels the previous job before launching
        // its own.
        job?.cancel()
        job = viewModelScope.launch {
            try {
                state.value = ExtractProgress(0f)
                // A uri that cannot be resolved or opened throws here and ends in the catch, which
                // sets ExtractIdle.
                val document = DocumentImporter.resolveFileInfo(context, uri) ?: throw IllegalArgumentException("Cannot open $uri")
                val input = context.contentResolver.openInputStream(uri) ?: throw IllegalArgumentException("Cannot open $uri")
                // use closes the input stream even when the copy throws, and the copy becomes the
                // document's file.
                document.file = input.use { DocumentImporter.copyToTempFile(it) }
                val text: File = PdfPageExtractor.extractText(context, document, this@PdfToTextViewModel)
                state.value = text
            } catch (e: Exception) {
                e.printStackTrace()
                state.value = ExtractIdle
            }
        }
    }

    fun cancel() {
        job?.cancel()
        // State is reset at once rather than after the job has stopped.
        state.value = ExtractIdle
    }
}
