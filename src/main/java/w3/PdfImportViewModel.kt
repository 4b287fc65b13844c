/*
 * Keeps an imported document's state in three LiveData fields. copyState and operationState accept
 * Any?, so observers must check the runtime type of each value.
 */
package w3

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.pdf.PdfDocument

/** View model of an imported document (UriJobCoroutine kind 16 and the default kind). */
class PdfImportViewModel : ViewModel() {
    @JvmField
    val copyState = MutableLiveData<Any?>()
    @JvmField
    val document = MutableLiveData<PdfDocument?>()
    @JvmField
    val operationState = MutableLiveData<Any?>()
}
