/*
 * Builds a text-watermarked PDF and reports the outcome through the view model.
 * createWatermarkedPdf reserves an output file and lets writeTextWatermark fill it.
 * runWatermarkPdf calls it on the IO dispatcher and sets viewModel.state to ResultSuccess or
 * ResultError. WatermarkPdfRunner holds the arguments as a suspend lambda whose invoke forwards
 * them and ignores the scope.
 */
package app.dortatra

import app.pdf.PdfDocument
import app.pdf.writeTextWatermark
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Creates the watermarked PDF on the IO dispatcher.
private suspend fun createWatermarkedPdf(
    target: PdfDocument,
    text: String,
    size: Float,
    opacity: Float,
    rotation: Float,
): File {
    // The temp file sits beside the source PDF. When target.file or its parent is null,
    // createTempFile falls back to the system temp directory.
    val outputFile = File.createTempFile("watermarked_", ".pdf", target.file?.parentFile)
    withContext(Dispatchers.IO) {
        // Here size comes before opacity, the reverse of the order writeImageWatermark takes.
        writeTextWatermark(size, opacity, rotation, target, outputFile, text)
    }
    return outputFile
}

// Runs the task off the main thread and wires the result into the state holder.
suspend fun runWatermarkPdf(
    viewModel: WatermarkViewModel,
    target: PdfDocument,
    text: String,
    size: Float,
    opacity: Float,
    rotation: Float,
) {
    val state = viewModel.state
    try {
        val outputFile = withContext(Dispatchers.IO) {
            createWatermarkedPdf(target, text, size, opacity, rotation)
        }
        viewModel.outputFile = outputFile
        state.value = ResultSuccess(outputFile)
    } catch (e: Exception) {
        e.printStackTrace()
        state.value = ResultError(e.message ?: "Unknown error")
    }
}

/** Coroutine body launched by WatermarkGenerateTask for a text watermark: runWatermarkPdf. */
class WatermarkPdfRunner(
    private val viewModel: WatermarkViewModel,
    private val target: PdfDocument,
    private val text: String,
    private val size: Float,
    private val opacity: Float,
    private val rotation: Float,
    continuation: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        runWatermarkPdf(viewModel, target, text, size, opacity, rotation)
}
