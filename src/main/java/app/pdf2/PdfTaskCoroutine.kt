/*
 * Runs PDF jobs as suspend functions: rotating a document into a temp file, binding a rendered
 * page into a signature view holder, compressing images at a quality taken from the view model,
 * and splitting a document into page ranges. File work runs on Dispatchers.IO and the holder
 * relayout runs on Dispatchers.Main. Rotate and compress catch any exception, print it, and pass
 * an error object carrying its message to view model state. PdfTaskCoroutine is a function over
 * CoroutineScope that picks a rotate path by its kind.
 */
package app.pdf2

import android.view.View
import app.billing.PdfDocumentUtils
import app.billing.PdfImageCompressor
import app.callbacks.StateObserver
import app.compress.CompressError
import com.cytatec.utility.pdftool.compresspdf.CompressViewModel
import app.options.MergeOrder
import quality.CustomQuality
import app.pdf.PdfDocument
import app.pdf.loadPageCount
import app.pdftool.ui.ActionHandler
import app.signature2.SignatureAdapter
import app.signature2.SignatureViewHolder2
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun createRotatedTempFile(task: PdfDocument, rotation: Int): File {
    // The temp file goes in the source PDF's folder; when task.file or its parent is null,
    // createTempFile uses the default temp directory.
    val tempFile = File.createTempFile("rotated_", ".pdf", task.file?.parentFile)
    try {
        withContext(Dispatchers.IO) {
            rotatePdfFile(task, tempFile, rotation)
        }
    } catch (e: Exception) {
        // A failed rotation leaves no half-written file beside the source PDF.
        tempFile.delete()
        // Rethrowing lets callers such as rotateAndPublish turn the failure into a RotateError.
        throw e
    }
    return tempFile
}

suspend fun rotateAndPublish(
    viewModel: PdfPreviewViewModel,
    task: PdfDocument,
    rotation: Int
) {
    val rotationState = viewModel.rotationState
    try {
        val tempFile = withContext(Dispatchers.IO) { createRotatedTempFile(task, rotation) }
        // The new file is stored on the view model before RotateSaved is built and passed to g.
        viewModel.rotatedFile = tempFile
        rotationState.g(RotateSaved(tempFile))
    } catch (e: Exception) {
        e.printStackTrace()
        rotationState.g(RotateError(e.message ?: "Unknown error"))
    }
}

suspend fun bindSignaturePage(adapter: SignatureAdapter, holder: SignatureViewHolder2, position: Int) {
    // A null bitmap ends the bind early, leaving the image and the progress indicator untouched.
    val bitmap = adapter.pageBitmapLoader(position) ?: return

    holder.pageImage.setImageBitmap(bitmap)
    holder.pageLoadingProgress.visibility = View.GONE

    // Android views report width 0 before layout, so in that case the page goes to relayoutPage on
    // the main thread instead of drawing signatures now.
    if (holder.signatureContainer.width == 0) {
        withContext(Dispatchers.Main) {
            adapter.relayoutPage(holder, position)
        }

    } else {
        holder.drawSignaturesForPage(position)
    }

}


suspend fun compressTask(viewModel: CompressViewModel) {
    try {
        // Image quality in percent for the selected compression level
        val quality = when (val level = viewModel.compressionLevel.d()) {
            MergeOrder.LOW -> 10
            MergeOrder.MEDIUM -> 50
            MergeOrder.HIGH -> 90
            is CustomQuality -> (100 - level.percent)

            // A missing level or any other kind falls back to quality 50.
            null -> 50
            else -> 50
        }


        // With no selected PDF the job stops before any temp file is created.
        val task = viewModel.selectedPdf.d() ?: return
        val tempFile = withContext(Dispatchers.IO) { createTempPdfFile() }
        withContext(Dispatchers.IO) {
            PdfImageCompressor.compressImages(
                source = task,
                output = tempFile,
                qualityPercent = quality,
                StateObserver(viewModel, 25),
                app.pdftool.ui.PdfActionLambda(task, 7, viewModel),
                ActionHandler(viewModel, 4)
            )
        }
    } catch (e: Exception) {
        // Failures from temp file creation and from the compressor both end here.
        e.printStackTrace()
        viewModel.compressionState.g(CompressError(e.message ?: "Compression failed"))
    }
}

// Splits the document into consecutive page ranges of `step` pages
suspend fun splitIntoRanges(task: PdfDocument, step: Int): List<File?> {
    val files = mutableListOf<File?>()
    val pageCount = task.loadPageCount()
    var pageNumber = 1
    var endPage = minOf(step, pageCount)
    // With 7 pages and step 3, the loop yields ranges 1-3, 4-6 and 7-7, then pageNumber reaches 8
    // and the loop stops; a page count of 0 yields an empty list.
    while (pageNumber <= pageCount) {
        val file = PdfDocumentUtils.splitPdf(task, pageNumber, endPage)
        files.add(file)

        pageNumber = endPage + 1
        endPage += step
        // Clamping keeps the last range inside the document when the page count is not a multiple
        // of step.
        if (endPage > pageCount) endPage = pageCount

    }
    return files
}

/**
 * Coroutine body of the rotate job: with the rotate view model (kind 0) it runs rotateAndPublish;
 * kind 4 (a PdfDocument and a rotation) returns createRotatedTempFile.
 */
class PdfTaskCoroutine private constructor(
    private val owner: Any,
    private val task: PdfDocument,
    private val rotation: Int,
    private val kind: Int
) : suspend (kotlinx.coroutines.CoroutineScope) -> Any? {

    constructor(viewModel: PdfPreviewViewModel, task: PdfDocument, rotation: Int, continuation: kotlin.coroutines.Continuation<*>?) :
        this(viewModel, task, rotation, 0)

    constructor(task: PdfDocument, rotation: Int, continuation: kotlin.coroutines.Continuation<*>?, kind: Int) :
        this(task, task, rotation, kind)

    /**
     * The cast to PdfPreviewViewModel holds only for kind 0, and only the first secondary
     * constructor sets kind 0 and passes a view model.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? =
        if (kind == 0) rotateAndPublish(owner as PdfPreviewViewModel, task, rotation) else createRotatedTempFile(task, rotation)
}
