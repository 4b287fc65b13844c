/*
 * Renders the pending PdfDocument's pages off the main thread into a page list, setting state to
 * OperationIdle when the pages are ready or back to OperationDone if the job was cancelled. The
 * second group of members exposes the same objects under other names, and onCleared cancels the
 * job and deletes the page images.
 */
package pdf.cleanup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.imageload.renderPages
import app.pdf.PdfDocument
import app.pdf.PdfPage
import app.options.OperationDone
import o4.OperationIdle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class PdfCleanupViewModel : ViewModel() {

    val state = MutableLiveData<Any>(OperationDone)

    val pending = MutableLiveData<PdfDocument?>(null)
    val files = ArrayList<PdfPage>()

    var job: Job? = null

    suspend fun loadFiles() {
        // Cleared first, so a null document leaves an empty list instead of stale pages.
        files.clear()
        val loaded = pending.value ?: return
        val dest =
        withContext(Dispatchers.Default) {
            renderPages(loaded, this@PdfCleanupViewModel, 1)
        }
        // A cancelled load discards the rendered page images
        if (job?.isCancelled == true) {
            dest.forEach { it.image.delete()  }
            state.value = OperationDone
        } else {
            files.addAll(dest)
            state.value = OperationIdle
        }
    }

    // Names used by UriJobCoroutine (kinds 4 and 13) for the members above.
    val copyState = MutableLiveData<Any?>()
    val document get() = pending
    val operationState get() = state
    val pages get() = files
    val loadJob get() = job
    suspend fun fillPageList() = loadFiles()

    override fun onCleared() {
        job?.cancel()
        files.forEach { it.image.delete() }
    }
}
