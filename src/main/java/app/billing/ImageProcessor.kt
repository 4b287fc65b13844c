/*
 * Kotlin helper whose process method turns one image file into a new JPEG temp file in the app
 * cache. The caller owns the returned file.
 */
package app.billing

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import java.io.File
import java.io.FileOutputStream

/**
 * Prepares one picked image for a PDF page: decodes it at most 2048 px on its longer side, draws
 * it on white and re-encodes it as JPEG at quality (80/60/40 for low/medium/high compression).
 * Returns null when the image cannot be decoded.
 */
class ImageProcessor(private val quality: Int) {
    fun process(context: Context, file: File): File? {
        // The first pass reads only the size; with inJustDecodeBounds set, no pixels are
        // allocated.
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.absolutePath, bounds)
        // An undecodable file leaves outWidth or outHeight at zero or below, so process returns
        // null before any real decode.
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null
        var sample = 1
        // Doubles the sample until the longer side fits. For 5000 px the sides tried are 5000 at
        // sample 1, 2500 at sample 2, then 1250 at sample 4.
        while (maxOf(bounds.outWidth, bounds.outHeight) / sample > 2048) sample *= 2
        val decoded = BitmapFactory.decodeFile(file.absolutePath, BitmapFactory.Options().apply { inSampleSize = sample })
            ?: return null
        val page = Bitmap.createBitmap(decoded.width, decoded.height, Bitmap.Config.ARGB_8888)
        Canvas(page).apply {
            // White is painted first, so transparent areas come out white in the JPEG, which
            // stores no alpha.
            drawColor(Color.WHITE)
            drawBitmap(decoded, 0f, 0f, null)
        }
        // Each bitmap is recycled as soon as it is no longer read, so at most two are held at
        // once.
        decoded.recycle()
        val out = File.createTempFile("image_", ".jpg", context.cacheDir)
        FileOutputStream(out).use { page.compress(Bitmap.CompressFormat.JPEG, quality, it) }
        page.recycle()
        return out
    }
}
