/*
 * Converts a PdfDocument into page images or plain text. renderPages holds the document's lock,
 * opens its file with the platform PdfRenderer, and saves each page as a PNG temp file wrapped in
 * a PdfPage, reporting progress on the main thread before each page. extractText reads the file
 * with iText and appends each page's text to a temp file in the cache directory, pushing progress
 * into the view model's state. Neither function moves its own work to a background dispatcher, so
 * the caller chooses the thread.
 */
package app.pdf

import android.content.Context
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import com.itextpdf.text.pdf.PdfReader
import com.itextpdf.text.pdf.parser.PdfTextExtractor
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import java.io.File
import java.io.FileOutputStream
import java.util.UUID

object PdfPageExtractor {

    suspend fun renderPages(document: PdfDocument, onProgress: (Float) -> Unit): List<PdfPage> {
        val pages = mutableListOf<PdfPage>()
        
        // The lock is held across the whole render so the document's file cannot be closed mid-loop.
        // An unusable file yields an empty list.
        document.lock.withLock {
            val file = document.file
            if (document.isClosed || file == null || !file.exists()) return pages
            
            try {
                ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY).use { fd ->
                PdfRenderer(fd).use { renderer ->
                
                val pageCount = renderer.pageCount
                for (i in 0 until pageCount) {
                    // Cancellation takes effect between pages. A closed document stops early but keeps
                    // the pages already rendered.
                    yield()
                    if (document.isClosed) break

                    withContext(Dispatchers.Main) {
                        // Progress counts the page about to be rendered: with 4 pages, the first
                        // call reports 0.25 and the last reports 1.0.
                        onProgress((i + 1f) / pageCount)
                    }

                    val page = renderer.openPage(i)
                    try {
                        // Page size is given in points (1/72 inch); render at 160 dpi
                        val width = page.width * 160 / 72
                        val height = page.height * 160 / 72
                        
                        // An A4 page of 595 by 842 points becomes a 1322 by 1871 bitmap, because
                        // the integer division truncates.
                        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                        bitmap.eraseColor(android.graphics.Color.WHITE)
                        
                        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                        
                        // With no directory given, the file goes in the default temp directory.
                        // The caller owns these files, and only cancellation deletes them here.
                        val cacheFile = File.createTempFile("pdf_page", ".png")
                        // PNG is lossless, so the quality value 80 has no effect.
                        FileOutputStream(cacheFile).use { out ->
                            bitmap.compress(Bitmap.CompressFormat.PNG, 80, out)
                        }
                        
                        // Freeing each bitmap once it is written keeps only one page's pixels in
                        // memory at a time.
                        bitmap.recycle()
                        
                        pages.add(PdfPage(
                            i + 1,
                            cacheFile,
                            UUID.randomUUID().toString()
                        ))
                    } finally {
                        page.close()
                    }
                }
                }
                }
            } catch (e: Exception) {
                // Cancellation propagates, and the pages rendered so far are deleted. Other failures
                // are only logged: the caller gets whatever pages were rendered before the error.
                if (e is CancellationException) { pages.forEach { it.image.delete() }; throw e }
                e.printStackTrace()
            }
        }
        
        return pages
    }

    suspend fun extractText(context: Context, document: PdfDocument, viewModel: pdftext.PdfToTextViewModel): File {
        val outputFile = File.createTempFile("extracted_", ".txt", context.cacheDir)
        val reader = PdfReader(document.file?.absolutePath)
        
        try {
            FileOutputStream(outputFile).use { fos ->
                val pageCount = reader.numberOfPages
                // iText numbers pages from 1, so progress reaches 1.0 on the last page. A
                // cancelled job stops the loop, and the partial file is still returned.
                for (i in 1..pageCount) {
                    if (viewModel.job?.isCancelled == true) break

                    withContext(Dispatchers.Main) {
                        viewModel.state.value = ExtractProgress(i / pageCount.toFloat())
                    }

                    val text = PdfTextExtractor.getTextFromPage(reader, i)
                    // Kotlin's toByteArray encodes as UTF-8, and the blank line keeps pages apart
                    // in the output.
                    fos.write(text.toByteArray())
                    fos.write("\n\n".toByteArray())
                }
                fos.flush()
            }
        } finally {
            reader.close()
        }
        
        return outputFile
    }
}
