package app.content

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import merge.PdfMerger
import app.options.MergeOrder
import quality.CustomQuality

class PdfMergeJob(val pdfMergeViewModel: MergeViewModel,
                  val name: String?,
                  val isEncrypted: Boolean,
                  val pdfPath: String
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** Java launches it as a coroutine body, with a trailing (unused) continuation. */
    constructor(vm: MergeViewModel, name: String?, isEncrypted: Boolean, pdfPath: String,
                continuation: kotlin.coroutines.Continuation<*>?) : this(vm, name, isEncrypted, pdfPath)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = merge()

    suspend fun merge() {
        val option = pdfMergeViewModel.qualityLive.value

        // Output quality for the selected option
        val quality = when (option) {
            MergeOrder.LOW -> 10
            MergeOrder.MEDIUM -> 50
            MergeOrder.HIGH -> 90
            is CustomQuality -> 100 - option.level
            // With no option chosen yet, quality matches HIGH (90).
            null -> 90
            else -> 90
        }

        val temporaryFile = withContext(Dispatchers.IO) { File.createTempFile("merge", ".pdf") }
        val merger = PdfMerger(pdfMergeViewModel.pdfSource)
        withContext(Dispatchers.IO) {
            // Output goes to the temp file, which the merger records on pdfSource; completion
            // reports it with pdfPath as the name to save it under.
            merger.merge(
                temporaryFile, name, isEncrypted, quality,
                { pdfMergeViewModel.onProgress(it) },
                { pdfMergeViewModel.onError(it) },
                { pdfMergeViewModel.onMerged(pdfPath) }
            )
        }
    }

}
