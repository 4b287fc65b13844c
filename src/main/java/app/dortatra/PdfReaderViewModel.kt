/*
 * Two LiveData holders with no logic. document stays null until a load sets one, and
 * operationState accepts any state object.
 */
package app.dortatra

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.pdf.PdfDocument

/** View model of a document opened for reading (UriJobCoroutine kind 15). */
class PdfReaderViewModel : ViewModel() {
    @JvmField
    val document = MutableLiveData<PdfDocument?>()
    @JvmField
    val operationState = MutableLiveData<Any?>()
}
