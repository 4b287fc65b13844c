package app.dortatra

import android.content.Context
import android.net.Uri
import app.pdf.PdfDocument
import app.pdf.writeImageWatermark
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Copies the watermark image into a temp file and writes the watermarked PDF on the IO dispatcher,
// returning the finished output file.
suspend fun copyAndWatermarkImage(
    context: Context,
    imageUri: Uri,
    target: PdfDocument,
    size: Float,
    opacity: Float,
    rotation: Float,
): File {
    val imageFile = File.createTempFile("wm_img", ".tmp", context.cacheDir)
    // A null stream from the resolver skips the copy, so an empty temp file is passed on.
    context.contentResolver.openInputStream(imageUri)?.use { input ->
        imageFile.outputStream().use { input.copyTo(it) }
    }
    // When target.file is null, the null directory makes createTempFile fall back to the system
    // temp directory.
    val outputFile = File.createTempFile("watermarked_img_", ".pdf", target.file?.parentFile)
    val imagePath = imageFile.absolutePath
    try {
        withContext(Dispatchers.IO) {
            writeImageWatermark(opacity, size, rotation, target, outputFile, imagePath)
        }
    } catch (e: Exception) {
        // A failed write leaves neither the image copy nor the partial output behind.
        imageFile.delete()
        outputFile.delete()
        throw e
    }
    // The output file is kept for the caller.
    imageFile.delete()
    return outputFile
}
