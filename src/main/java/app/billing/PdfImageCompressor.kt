/*
 * Rewrites the images of a PDF as JPEGs at a given quality, wherever that makes them smaller, and
 * writes the result to outputFile through a PdfStamper. Pages are walked in order. Before each
 * page, progress is reported on the main thread, and then each image XObject in the page's
 * resources is decoded, re-encoded and swapped in only if the JPEG is smaller. Images that fail,
 * carry alpha or masks, or do not shrink keep their original stream. On success the file is
 * finished, source is closed and listener gets outputFile on the main thread. On failure the
 * output stream and source are closed and errorHandler gets the message.
 */
package app.billing

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.callbacks.StateObserver
import app.pdf.PageFlowLambda
import app.pdf.PdfDocument
import app.pdf.PdfTask
import app.pdf.loadPageCount
import app.pdftool.ui.PdfActionLambda
import com.itextpdf.text.pdf.PRStream
import com.itextpdf.text.pdf.PdfName
import com.itextpdf.text.pdf.PdfNumber
import com.itextpdf.text.pdf.PdfReader
import com.itextpdf.text.pdf.PdfStamper
import com.itextpdf.text.pdf.PdfStream
import com.itextpdf.text.pdf.parser.PdfImageObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import app.tools.ErrorHandler

class PdfImageCompressor(
    private val source: PdfDocument,
    private val outputFile: File,
    private val jpegQuality: Int,
    private val processor: StateObserver,
    private val listener: (File) -> Any?,
    private val errorHandler: ErrorHandler
) {

    suspend fun compress() {

        // Held outside the try so the catch can close the file stream even when the stamper never
        // finished.
        var output: FileOutputStream? = null
        try {

            val reader = source.openReader()

            val stamper = PdfStamper(
                reader,
                FileOutputStream(outputFile).also { output = it }
            )

            // Pages are 1-based up to the count the source reports; a count of zero skips the
            // loop.
            val totalPages = source.loadPageCount()

            for (pageIndex in 1..totalPages) {

                // The page about to be processed is reported as a zero-based index, e.g. page 1 of
                // 10 as 0.
                withContext(Dispatchers.Main) {
                    PageFlowLambda(
                        0, pageIndex - 1,
                        totalPages,
                        processor
                    ).invoke()
                }

                // A page with no resources or no XObject dictionary is skipped without error.
                val page = reader?.getPageN(pageIndex) ?: continue

                val resources =
                    page.getAsDict(PdfName.RESOURCES) ?: continue

                val xObjects =
                    resources.getAsDict(PdfName.XOBJECT) ?: continue

                for (key in xObjects.keys) {

                    // Any failure on one image is swallowed, so the remaining images and pages
                    // still run.
                    try {

                        val obj = xObjects.getAsIndirectObject(key)
                        // Entries that do not resolve to a stream are skipped.
                        val pdfObject =
                            PdfReader.getPdfObject(obj) as? PRStream ?: continue

                        val subtype = pdfObject.getAsName(PdfName.SUBTYPE)

                        // A missing subtype still passes; only a non-image subtype, such as a
                        // form, is skipped.
                        if (subtype != null && subtype != PdfName.IMAGE)
                            continue

                        val imageStream =
                            PdfImageObject(pdfObject)

                        val bytes =
                            imageStream.imageAsBytes ?: continue

                        // Bytes that BitmapFactory cannot decode give null, and that image is
                        // kept.
                        val bitmap =
                            BitmapFactory.decodeByteArray(
                                bytes,
                                0,
                                bytes.size
                            ) ?: continue

                        // JPEG cannot carry alpha, so images with transparency are left untouched:
                        // a soft mask or mask stored beside the image is not in the decoded bitmap.
                        if (bitmap.hasAlpha() || pdfObject.contains(PdfName.SMASK) || pdfObject.contains(PdfName.MASK)) {
                            bitmap.recycle()
                            continue
                        }

                        // This local stream shadows the outer output; the file stream is not
                        // touched here.
                        val output = ByteArrayOutputStream()

                        bitmap.compress(
                            Bitmap.CompressFormat.JPEG,
                            jpegQuality,
                            output
                        )

                        val compressedBytes =
                            output.toByteArray()

                        // The JPEG is compared with the extracted bytes, e.g. 150 KB against 200
                        // KB replaces the image, while 150 KB against 120 KB keeps it.
                        if (compressedBytes.size < bytes.size) {

                            // Clearing drops the old filter and decode entries, which would not
                            // fit the new data.
                            pdfObject.clear()
                            // With compress set to false the JPEG bytes are stored as they are, so
                            // DCTDecode alone describes them.
                            pdfObject.setData(
                                compressedBytes,
                                false,
                                PdfStream.BEST_COMPRESSION
                            )

                            pdfObject.put(PdfName.TYPE, PdfName.XOBJECT)
                            pdfObject.put(PdfName.SUBTYPE, PdfName.IMAGE)
                            pdfObject.put(PdfName.FILTER, PdfName.DCTDECODE)
                            // The new dimensions come from the decoded bitmap, written as 8-bit
                            // RGB.
                            pdfObject.put(PdfName.WIDTH, PdfNumber(bitmap.width))
                            pdfObject.put(PdfName.HEIGHT, PdfNumber(bitmap.height))
                            pdfObject.put(PdfName.BITSPERCOMPONENT, PdfNumber(8))
                            pdfObject.put(PdfName.COLORSPACE, PdfName.DEVICERGB)
                        }

                        bitmap.recycle()

                    } catch (_: Exception) {
                    }
                }
            }

            // Removes the objects left unreferenced after the streams were rewritten, before
            // writing.
            reader?.removeUnusedObjects()

            stamper.setFullCompression()
            // Closing the stamper writes out the file; listener runs only after that.
            stamper.close()

            source.close()

            withContext(Dispatchers.Main) {
                listener(
                    outputFile
                )
            }

        } catch (e: Exception) {

            e.printStackTrace()
            // Releases the output stream and the source's reader that a failure left open.
            output?.close()
            source.close()

            withContext(Dispatchers.Main) {
                // Falls back to a fixed message when the exception has none.
                errorHandler.onError(e.message ?: "Compression failed")
            }
        }
    }

    /**
     * Each call builds a fresh instance, so separate runs share no state.
     */
    companion object {
        /** Compresses source into output; the callbacks get the progress, the file, an error. */
        suspend fun compressImages(
            source: PdfDocument,
            output: File,
            qualityPercent: Int,
            processor: StateObserver,
            listener: (File) -> Any?,
            errorHandler: ErrorHandler
        ) = PdfImageCompressor(source, output, qualityPercent, processor, listener, errorHandler).compress()
    }
}
