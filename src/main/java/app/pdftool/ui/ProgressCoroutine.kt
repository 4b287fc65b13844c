/*
 * Converts the view model's images into PDF output inside a coroutine. It reads page settings from
 * the view model's current values, creates temporary files through TempFileTask and runs
 * PdfChunkMerger with pa.z_2.b as context. With mergeIntoOne set, one merger writes all images
 * into a single file and reports through callbacks bound to the view model. Otherwise each image
 * gets its own file, and the collected results are posted to progress as one list.
 */
package app.pdftool.ui

import android.content.Context
import app.callbacks.ResultCallback
import app.billing.PdfChunkMerger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import java.io.File
import app.pdftool.ui.CompletedFiles as PdfListResult
import app.pdftool.ui.PageOrientation as PageFormat
import app.pdftool.ui.PageSizeOption as PageLayout
import app.pdftool.ui.ProgressCallback as ConversionListener
import app.pdftool.ui.TempPdfFileCoroutine as TempFileTask

/**
 * Runs as a suspend function of the scope; mode is passed unchanged to every PdfChunkMerger it
 * starts.
 */
class ProgressCoroutine(
    val viewModel: ConversionViewModel,
    val appContext: Context,
    val mode: Int
) : suspend (CoroutineScope) -> Unit {

    /** ClickDispatcher builds it with a trailing continuation. */
    constructor(viewModel: ConversionViewModel, appContext: Context, mode: Int, continuation: kotlin.coroutines.Continuation<*>?) :
        this(viewModel, appContext, mode)

    override suspend fun invoke(scope: CoroutineScope) {
        val progress = viewModel.progress
        val pageLayout = viewModel.pageLayout
        val pageFormat = viewModel.pageFormat
        val marginEnabled = viewModel.marginEnabled
        val images = viewModel.images
        val context = appContext

        val temporaryFile = withContext(pa.z_2.b) { TempFileTask(null, 1).invokeSuspend(Unit) } as File
        // These !! calls throw NullPointerException if mergeIntoOne, or later marginEnabled,
        // pageFormat or pageLayout, has no value yet.
        if (viewModel.mergeIntoOne.value!! as Boolean) {
            // All images go into a single PDF.
            val margin = if (marginEnabled.value!! as Boolean) 40.0f else 0.0f
            val format = pageFormat.value!! as PageFormat
            val layout = pageLayout.value!! as PageLayout
            // A null imagesPerPage falls back to one image per page.
            val imagesPerPage = (viewModel.imagesPerPage.value as Int?) ?: 1
            val onProgress = ConversionListener(viewModel, 0)
            val onFinish = ResultCallback(viewModel, 4)
            val onResult = ConversionListener(viewModel, 1)
            withContext(
                pa.z_2.b,
                PdfChunkMerger(
                    images,
                    temporaryFile,
                    imagesPerPage,
                    margin,
                    layout,
                    format,
                    onProgress,
                    context,
                    mode,
                    onResult,
                    onFinish,
                    null
                )
            )
            // The merged path returns without posting a list to progress; its outcome arrives only
            // through onProgress, onResult and onFinish.
            return
        }

        // One PDF per image.
        val results = ArrayList<Any?>()
        for (image in images) {
            // Progress is the 1-based position divided by the count, posted before each
            // conversion: with 4 images it reads 0.25, 0.5, 0.75, 1.0, so 1.0 shows while the last
            // image is still converting. indexOf finds the first match, so a repeated image
            // repeats that earlier fraction.
            progress.g(InProgress((images.indexOf(image) + 1.0f) / images.size))
            val tempIndividualFile = withContext(pa.z_2.b) { TempFileTask(null, 0).invokeSuspend(Unit) } as File
            val pageImages = listOf(image)
            val margin = if (marginEnabled.value!! as Boolean) 40.0f else 0.0f
            val format = pageFormat.value!! as PageFormat
            val layout = pageLayout.value!! as PageLayout
            val onProgress = NoOpCallbacks.ON_PROGRESS
            val onFinish = NoOpCallbacks.ON_FINISH
            // Each image's result is appended to results through ResultCallback, while its
            // progress and finish callbacks do nothing.
            val onResult = ResultCallback(results, 5)
            withContext(
                pa.z_2.b,
                PdfChunkMerger(
                    pageImages,
                    tempIndividualFile,
                    1,
                    margin,
                    layout,
                    format,
                    onProgress,
                    context,
                    mode,
                    onResult,
                    onFinish,
                    null
                )
            )
        }
        // With an empty image list the loop is skipped and an empty list is posted.
        progress.g(PdfListResult(results))
    }
}
