/*
 * Keeping the state, job and output file in a ViewModel preserves them across configuration
 * changes. exportState holds Any?, so ExportStatus values can be posted to it.
 */
package i4

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.io.File
import kotlinx.coroutines.Job

/** View model of a PDF export (UriJobCoroutine kind 5). */
class PdfExportViewModel : ViewModel() {
    @JvmField
    val exportState = MutableLiveData<Any?>()
    @JvmField
    var exportJob: Job? = null
    @JvmField
    var outputFile: File? = null
}
