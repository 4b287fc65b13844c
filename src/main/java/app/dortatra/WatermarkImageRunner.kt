/*
 * Produces an image-watermarked PDF and reports the outcome through the view model.
 * runWatermarkImage hands the work to copyAndWatermarkImage on the IO dispatcher, then sets
 * viewModel.state to ResultSuccess or ResultError. WatermarkImageRunner holds the same arguments
 * as a suspend lambda whose invoke only forwards them.
 */
package app.dortatra

import android.content.Context
import android.net.Uri
import app.pdf.PdfDocument
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Runs image watermarking off the main thread and wires the result into the state holder.
suspend fun runWatermarkImage(
    viewModel: WatermarkViewModel,
    context: Context,
    imageUri: Uri,
    target: PdfDocument,
    size: Float,
    opacity: Float,
    rotation: Float,
) {
    val state = viewModel.state
    try {
        val outputFile = withContext(Dispatchers.IO) {
            copyAndWatermarkImage(context, imageUri, target, size, opacity, rotation)
        }
        // Stored before the success state is published, so anything reacting to that state already
        // finds the file set.
        viewModel.outputFile = outputFile
        state.value = ResultSuccess(outputFile)
    } catch (e: Exception) {
        e.printStackTrace()
        // An exception with no message still yields an error state, carrying the fixed fallback
        // text.
        state.value = ResultError(e.message ?: "Unknown error")
    }
}

/** Coroutine body launched by WatermarkGenerateTask for an image watermark: runWatermarkImage. */
class WatermarkImageRunner(
    private val viewModel: WatermarkViewModel,
    private val context: Context,
    private val imageUri: Uri,
    private val target: PdfDocument,
    private val size: Float,
    private val opacity: Float,
    private val rotation: Float,
    continuation: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        runWatermarkImage(viewModel, context, imageUri, target, size, opacity, rotation)
}
