/*
 * Coroutine body of a range split: it reads the loaded document, builds one PDF per stored range
 * on the IO dispatcher, optionally joins them, and posts the files or an error message, with
 * loadingState bracketing the job.
 */
package app.split

import app.billing.PdfDocumentUtils
import app.pdf.PageRange
import com.cytatec.utility.pdftool.splitpdf.SplitState
import com.itextpdf.text.Document
import com.itextpdf.text.pdf.PdfCopy
import com.itextpdf.text.pdf.PdfReader
import java.io.File
import java.io.FileOutputStream
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Split by ranges: one file per range (PdfDocumentUtils.splitPdf), or, with the switch on, one
 * file holding all ranges in order; the files go to state as SplitPageRangeMultiFiles.
 */
class SplitRangeCoroutine(
    private val viewModel: SplitViewModel,
    continuation: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Without a document it returns at once, leaving loadingState untouched.
        val document = viewModel.document.value ?: return
        viewModel.loadingState.value = true
        try {
            val files = withContext(Dispatchers.IO) {
                // Each entry must be a PageRange; start and end are passed as stored, with no
                // check here.
                val parts = viewModel.ranges.map { PdfDocumentUtils.splitPdf(document, (it as PageRange).start, it.end) }
                // A single part is returned as is even with the switch on; ranges 1-3 and 5-6 with
                // it on join into one 5-page file.
                if (viewModel.isOptionChecked && parts.size > 1) listOf(joinFiles(parts)) else parts
            }
            viewModel.state.value = SplitState.SplitPageRangeMultiFiles(files)
        } catch (e: Exception) {
            e.printStackTrace()
            viewModel.errorState.value = e.message ?: "Failed to split PDF"
        } finally {
            // finally clears the flag on success and failure alike.
            viewModel.loadingState.value = false
        }
    }

    private fun joinFiles(parts: List<File>): File {
        val out = File.createTempFile("split_", ".pdf")
        val output = Document()
        val copy = PdfCopy(output, FileOutputStream(out))
        output.open()
        for (part in parts) {
            val reader = PdfReader(part.absolutePath)
            copy.addDocument(reader)
            reader.close()
            // Each part is deleted once copied, so only the joined file remains.
            part.delete()
        }
        output.close()
        return out
    }
}
