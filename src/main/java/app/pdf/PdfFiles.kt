/*
 * Keeps signature images as PNG files named by a random UUID in filesDir/saved_signatures, so a
 * signature's id is its file name without .png and loadSignatureBitmap rebuilds the same path from
 * it. Listing and page rendering hand off to task and coroutine bodies, with loadSignatures
 * running its body synchronously.
 */
package app.pdf

import android.content.Context
import android.graphics.Bitmap
import app.signature.SavedSignature
import java.io.File
import java.io.FileOutputStream
import java.util.UUID
import kotlinx.coroutines.coroutineScope

/** The saved signature images, sorted (app.pdf.PdfTask kind 3). */
@Suppress("UNCHECKED_CAST")
fun loadSignatures(context: Context): List<SavedSignature> =
    PdfTask(context, null, 3).invokeSuspend(Unit) as List<SavedSignature>

/** Saves the bitmap as a PNG under filesDir/saved_signatures/<id>.png and returns its path. */
fun saveSignatureBitmap(context: Context, bitmap: Bitmap): String {
    val directory = File(context.filesDir, "saved_signatures")
    // An existing folder is fine here; mkdirs then just returns false.
    directory.mkdirs()
    val file = File(directory, UUID.randomUUID().toString() + ".png")
    // use closes the stream even if compress throws; PNG is lossless, so the quality 100 has no
    // effect.
    FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    return file.absolutePath
}

/** The saved signature image with this id (filesDir/saved_signatures/<id>.png), or null. */
fun loadSignatureBitmap(context: Context, id: String): Bitmap? =
    android.graphics.BitmapFactory.decodeFile(File(File(context.filesDir, "saved_signatures"), "$id.png").absolutePath)

/** Renders one page (0-based) at 160 dpi, or null (RenderPageCoroutine). */
suspend fun renderPage(document: PdfDocument, pageIndex: Int): Bitmap? =
    coroutineScope { RenderPageCoroutine(document, pageIndex, 0).invoke(this) }
