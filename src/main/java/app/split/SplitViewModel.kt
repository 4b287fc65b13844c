/*
 * Split screen state: several fields alias inherited holders or each other, and the range list is
 * reset to one range spanning the whole document.
 */
package app.split

import android.content.Context
import androidx.documentfile.provider.DocumentFile
import androidx.lifecycle.e0_2
import app.content.RangeEvent
import app.pdf.PageRange
import app.pdftool.ui.PdfToolViewModel
import java.io.File

/**
 * Split view model, scoped to the splitFragment back-stack entry. resultState is the loading of the
 * picked PDF (UriJobCoroutine kind 12), fileState/state the split result (SplitState), loadingState
 * true while splitting, errorState an error message, ranges/pages the custom ranges and
 * rangeState/rangeEvent their changes.
 */
class SplitViewModel : PdfToolViewModel() {
    @JvmField
    val resultState = operationState
    @JvmField
    val fileState = state
    @JvmField
    val loadingState = e0_2<Boolean?>()
    @JvmField
    val errorState = e0_2<String?>()
    @JvmField
    val rangeEvent = e0_2<Any?>()
    @JvmField
    val rangeState = rangeEvent
    @JvmField
    val ranges = ArrayList<Any?>()
    /**
     * pages is the same list object as ranges; changes through either name show in both.
     */
    @JvmField
    val pages = ranges
    @JvmField
    val selectedPages = ArrayList<Any?>()
    @JvmField
    val pageItems = e0_2<Any?>()
    /** Pages per file of the fixed split. */
    @JvmField
    var pagesPerFile = 1
    /** "Merge ranges into one file" switch of the ranges screen. */
    @JvmField
    var isOptionChecked = false

    /**
     * With no document or a count of 0 or less the count is 1, so a range is never empty.
     */
    private fun pageCount(): Int = document.value?.pageCount?.takeIf { it > 0 } ?: 1

    /** Starts the range list of a newly loaded document with one range over all its pages. */
    fun refreshPages() {
        ranges.clear()
        addRange()
    }

    fun addRange() {
        val total = pageCount()
        ranges.add(PageRange(1, total, total))
        // Posted after the add, so observers reading ranges already see the new entry; an 8-page
        // document has just gained PageRange(1, 8, 8).
        rangeEvent.value = RangeEvent.Inserted
    }

    /** Writes one split file into the document the user's folder got for it. */
    fun saveFile(file: File, target: DocumentFile, context: Context) {
        // Goes through the inherited save, so the copy runs on the IO dispatcher in
        // viewModelScope.
        save(file, target.uri, context)
    }
}
