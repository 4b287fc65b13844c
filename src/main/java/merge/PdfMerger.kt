/*
 * Runs a MergeFilesJob for one plan. Two adapter objects turn the job's progress and failure
 * callbacks into the caller's lambdas, and PdfActionLambda carries onDone. Exceptions thrown out
 * of the job reach the catch block, which reports a failure.
 */
package merge

import app.billing.MergeFilesJob
import app.callbacks.DispatchLambda
import app.callbacks.StateObserver
import app.pdf.PdfDocument
import app.pdftool.ui.PdfActionLambda
import com.itextpdf.text.pdf.PdfWriter
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import plan.MergePlan

/**
 * Merges the plan's documents into one PDF through app/billing/MergeFilesJob, its callbacks
 * forwarded to the lambdas: a file that cannot be added is reported and the merge goes on; the
 * output is recorded on the plan before onDone. Callbacks run on the main thread.
 */
class PdfMerger(private val plan: MergePlan) {
    suspend fun merge(
        output: File,
        password: String?,
        encrypt: Boolean,
        quality: Int,
        onProgress: (Float) -> Unit,
        onError: (String) -> Unit,
        onDone: () -> Unit
    ) {
        val progress = object : StateObserver(null, -1) {
            override fun onMergeProgress(plan: Any?, document: Any?) {
                // Progress is the document's index divided by the count. With four documents the
                // third reports 2/4 = 0.5; a document not in the list gives -1/4 = -0.25.
                onProgress(this@PdfMerger.plan.documents.indexOf(document).toFloat() / this@PdfMerger.plan.documents.size)
            }
        }
        val failures = object : DispatchLambda(null, -1) {
            override fun onFileFailed(document: Any?) = onError("Failed to add " + (document as PdfDocument).name)
            override fun onMergeFailed() = onError("Failed to merge PDF document")
        }
        try {
            // A null password becomes the empty string. Printing is the only permission passed to
            // the writer.
            MergeFilesJob(output, password ?: "", encrypt, plan, PdfWriter.ALLOW_PRINTING, progress, failures,
                PdfActionLambda(plan, 8, onDone)).merge()
        } catch (e: Exception) {
            // The output could not be opened or encrypted: nothing was merged.
            e.printStackTrace()
            // onError runs on Dispatchers.Main here, the same thread the other callbacks use.
            withContext(Dispatchers.Main) { onError("Failed to merge PDF document") }
        }
    }
}
