/*
 * Keeps the compress tool's state on top of PdfToolViewModel by exposing the inherited holders
 * under new names and adding a level and a mirrored result flow. Picking a file loads it and then
 * compresses it in one coroutine, so compression always runs after the load has finished.
 */
package com.cytatec.utility.pdftool.compresspdf

import android.content.Context
import android.net.Uri
import androidx.lifecycle.e0_2
import androidx.lifecycle.viewModelScope
import app.options.MergeOrder
import app.pdf2.compressTask
import app.pdftool.ui.PdfToolViewModel
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** Loading value of the compress states (compressionState, extremeCompressResult). */
object StateLoading

/**
 * The one compress view model. status is the loading of the picked PDF, selectedPdf the PDF; state/result/compressionState the
 * compression (StateLoading, CompressDone, CompressError, CompressIdle), mirrored in
 * extremeCompressResult; compressionLevel the chosen level (MergeOrder LOW/MEDIUM/HIGH or Custom).
 */
class CompressViewModel : PdfToolViewModel() {
    open class CompressionLevel : MergeOrder() {
        open class Custom(@JvmField val percent: Int) : CompressionLevel()
    }

    @JvmField
    val status = operationState
    @JvmField
    val selectedPdf = document
    @JvmField
    val result = state
    /**
     * result and compressionState are both the inherited state, one object under two names, so
     * writing either one changes both.
     */
    @JvmField
    val compressionState = state
    @JvmField
    val compressionLevel = e0_2<Any?>(MergeOrder.MEDIUM)
    /**
     * Stays null until the first compress() call sets it.
     */
    @JvmField
    val extremeCompressResult = MutableStateFlow<Any?>(null)

    /** Rows 0..2: extreme, recommended, less compression; 3 and 4: custom percent. */
    fun setCompressLevel(index: Int, percent: Int) {
        // For example, index 1 picks MergeOrder.MEDIUM, and index 3 with percent 40 stores
        // CustomQuality(40).
        compressionLevel.value = when (index) {
            0 -> MergeOrder.LOW
            1 -> MergeOrder.MEDIUM
            2 -> MergeOrder.HIGH
            else -> quality.CustomQuality(percent)
        }
    }

    /** Loads the picked PDF and compresses it at the chosen level. */
    fun loadPdfsFromUris(context: Context, uris: ArrayList<Uri>) {
        // Only the first Uri is used. An empty list returns without launching anything.
        val uri = uris.firstOrNull() ?: return
        viewModelScope.launch {
            loadFile(context, uri)
            compress()
        }
    }

    suspend fun compress() {
        // Both holders show loading before the task runs. Once compressTask returns,
        // extremeCompressResult copies whatever final value it left in compressionState.
        compressionState.value = StateLoading
        extremeCompressResult.value = StateLoading
        compressTask(this)
        extremeCompressResult.value = compressionState.value
    }

    /**
     * Reorders its arguments to call the save overload that takes file, uri and context.
     */
    fun save(context: Context, file: File, uri: Uri) = save(file, uri, context)
}
