/*
 * Dispatches a numbered job to one of fifteen branches. The caller passes a kind and up to three
 * loosely typed arguments, and each branch casts them to what it needs, so an argument that does
 * not match its kind fails with ClassCastException. Heavy work moves to Dispatchers.IO through
 * task objects, and results reach the app through view-model state, listeners or callbacks. Kinds
 * 0, 1, 4 and 7 and the default branch return the work's value; the others return Unit. Some
 * branches turn failures into state, while the rest let exceptions reach the caller.
 */
package app.imageload

import android.graphics.Bitmap
import android.net.Uri
import android.widget.Toast
import com.cytatec.utility.pdftool.R
import com.cytatec.utility.pdftool.compresspdf.CompressSettingsFragment
import com.cytatec.utility.pdftool.signpdf.SignatureDrawFragment
import com.itextpdf.text.pdf.PdfName
import com.itextpdf.text.pdf.PdfNumber
import com.itextpdf.text.pdf.PdfReader
import com.itextpdf.text.pdf.PdfStamper
import l3.ImageRequest
import app.lifecycle.findNavController
import app.pdf.BitmapSaveTask
import app.pdf.PageLoadTask
import app.pdf.PdfBackgroundTask
import app.pdf.PdfDocument
import app.pdf2.PdfTaskCoroutine
import app.callback.ViewModelCallback
import pdf.cleanup.PdfCleanupViewModel
import app.protect.PdfCacheHolder
import app.protect.ProtectEncrypted
import app.protect.ProtectFailed
import app.dalnomex.ToolStateHolder
import app.dalnomex.UnlockIncorrectPassword
import app.dalnomex.UnlockSaved
import app.measurement.UriHandlerHolder
import app.topics.TopicsClient
import app.topics.TopicsRequest
import app.signature2.SignatureAdapter
import app.signature2.SignatureLayoutListener
import app.signature2.SignatureViewHolder2
import app.crop.CropResult
import app.crop.ImageLoadRequest
import app.crop.LoadResult
import app.crop.WatermarkRequest
import app.crop.WatermarkUtils
import app.bitmap.RotatedBitmap
import app.exif.ExifReader
import app.dispatch.MainThreadTask
import app.billing.PdfDocumentUtils.splitPdf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream

/**
 * Runs one of several coroutine tasks, selected by [kind].
 */
suspend fun CoroutineScope.runOnboardingTask(kind: Int, first: Any?, second: Any?, third: Int): Any? {
    // Only kinds 8, 12 and 13 read third; kinds 9, 10 and 11 and the default branch take
    // everything from second and never read first.
    return when (kind) {
        0 -> (first as ImageLoader).executeRequest(second as ImageRequest)
        // Pages render on IO while progress reaches the cleanup view model through
        // ViewModelCallback variant 10; the rendered page list is returned.
        1 -> withContext(Dispatchers.IO, PageLoadTask(first as PdfDocument, ViewModelCallback(second as PdfCleanupViewModel, 10), null))
        2 -> { val holder = first as PdfCacheHolder
            val path = second as String
            try {
                // The cast sits inside the try, so a result that is not a File ends as
                // ProtectFailed like any other exception.
                val file = withContext(Dispatchers.IO, PdfBackgroundTask(holder, path, null, 4)) as File
                holder.state.g(ProtectEncrypted(file))
            } catch (e: Exception) {
                e.printStackTrace()
                // Failures are reported through the holder's state instead of being thrown; a null
                // message becomes "Unknown error".
                holder.state.g(ProtectFailed(e.message ?: "Unknown error"))
            }
            // Unit is returned on success and failure alike, so the outcome can only be read from
            // holder.state.
            Unit
        }
        3 -> { val fragment = first as SignatureDrawFragment
            val bitmap = second as Bitmap
            // The bitmap is saved on IO; the view model and navigation updates then run back on
            // the caller's context.
            val saveDocument = withContext(Dispatchers.IO, BitmapSaveTask(fragment.N(), bitmap, null, 3)) as String
            // vm is untyped, so the assignment and loadSignatures below resolve to the Any
            // extensions that cast it to SignatureViewModel.
            val vm = fragment.viewModel.value
            vm.currentFileName = saveDocument
            vm.loadSignatures(fragment.N())
            fragment.findNavController().m()
            Toast.makeText(fragment.j(), "Signature saved", Toast.LENGTH_SHORT).show()
        }
        // PdfTaskCoroutine variant 4 runs on IO with the Int from second, and its result is
        // returned as is.
        4 -> withContext(Dispatchers.IO, PdfTaskCoroutine(first as PdfDocument, second as Int, null, 4))
        5 -> { val handler = (first as UriHandlerHolder).handler
            handler.handle(second as Uri)
            Unit
        }
        6 -> { val holder = first as ToolStateHolder
            val path = second as String
            try {
                // This follows the same flow as kind 2 but uses PdfBackgroundTask variant 11. Any
                // exception, including a non-File result, ends as UnlockIncorrectPassword.
                val file = withContext(Dispatchers.IO, PdfBackgroundTask(holder, path, null, 11)) as File
                holder.state.g(UnlockSaved(file))
            } catch (e: Exception) {
                e.printStackTrace()
                // e.message.toString() turns a null message into the text "null".
                holder.state.g(UnlockIncorrectPassword(e.message.toString()))
            }
            Unit
        }
        // There is no dispatcher switch and no catch, so the fetcher's result or exception goes
        // straight to the caller.
        7 -> (first as TopicsClient).fetcher.getTopics(second as TopicsRequest)
        8 -> { val holder = first as SignatureViewHolder2
            // A new listener is added on each call, so running kind 8 twice for one holder leaves
            // two attached; third reaches the listener unchanged.
            holder.signatureContainer.addOnLayoutChangeListener(SignatureLayoutListener(holder, second as SignatureAdapter, third))
        }
        9 -> { val request = second as WatermarkRequest
            try {
                // If the scope is already cancelled, no crop result is delivered at all.
                if (isActive) {
                    val uri = request.uri
                    val sampled = if (uri != null) {
                        // A uri source is decoded and cropped using the original width and height
                        // and the requested size; a bitmap source is cropped from its pixels in
                        // memory.
                        WatermarkUtils.cropBitmap(request.context, uri, request.cropPoints, request.degreesRotated,
                            request.orgWidth, request.orgHeight, request.fixAspectRatio, request.aspectRatioX,
                            request.aspectRatioY, request.reqWidth, request.reqHeight, request.flipHorizontally,
                            request.flipVertically)
                    } else {
                        val bitmap = request.bitmap
                        if (bitmap == null) {
                            // With neither a uri nor a bitmap there is nothing to crop, so an
                            // empty result is delivered and the task ends.
                            request.deliverResult(CropResult(null, null, null, 1))
                            return Unit
                        }
                        WatermarkUtils.cropFromBitmap(bitmap, request.cropPoints, request.degreesRotated,
                            request.fixAspectRatio, request.aspectRatioX, request.aspectRatioY,
                            request.flipHorizontally, request.flipVertically)
                    }
                    // Whichever path produced sampled, the crop is resized to reqWidth by
                    // reqHeight with request.options before the IO step.
                    val resized = WatermarkUtils.resizeBitmap(sampled.bitmap, request.reqWidth, request.reqHeight, request.options)
                    // The resized bitmap is handed to a separate IO coroutine, so exceptions
                    // thrown there are not caught by the try below.
                    launch(Dispatchers.IO, block = PdfBackgroundTask(request, resized, sampled, null, 14))
                }
            } catch (e: Exception) {
                // Errors from cropping or resizing are not thrown; they reach the listener as a
                // CropResult carrying the exception.
                request.deliverResult(CropResult(null, null, e, 1))
            }
            Unit
        }
        10 -> { val request = second as ImageLoadRequest
            val context = request.context
            val uri = request.uri
            try {
                // Cancellation is checked before and after decoding; a cancelled load returns
                // without delivering any result.
                if (!isActive) return Unit
                // Decodes a bitmap sampled for the requested width and height; its sample size is
                // carried into LoadResult.
                val sampled = WatermarkUtils.decodeSampledBitmap(context, uri, request.width, request.height)
                if (!isActive) return Unit
                val bitmap = sampled.bitmap
                val exif = try {
                    // An unreadable or missing EXIF block gives null, so the image still loads
                    // with no rotation instead of failing.
                    context.contentResolver.openInputStream(uri)?.use { ExifReader(it) }
                } catch (e: Throwable) {
                    null
                }
                // Turns the EXIF orientation into a rotation and flips
                val rotated = if (exif != null) {
                    val orientation = exif.orientation()
                    // Orientations 5 and 7 are 90 degrees plus a horizontal or vertical flip; 2
                    // and 4 are flips with no rotation.
                    val degrees = when (orientation) {
                        3 -> 180
                        5, 6, 7 -> 90
                        8 -> 270
                        else -> 0
                    }
                    // Example: orientation 7 gives 90 degrees with flipVertically true and
                    // flipHorizontally false, while orientation 2 gives 0 degrees with only
                    // flipHorizontally set.
                    RotatedBitmap(bitmap, degrees, orientation == 2 || orientation == 5, orientation == 4 || orientation == 7)
                } else {
                    RotatedBitmap(bitmap, 0, false, false)
                }
                val result = LoadResult(uri, rotated.bitmap, sampled.sampleSize, rotated.degrees,
                    rotated.flipHorizontally, rotated.flipVertically, null)
                // MainThreadTask variant 2 hands the result over on Dispatchers.Main, so the
                // receiving code runs on the UI thread.
                withContext(Dispatchers.Main, MainThreadTask(request, result, null, 2))
            } catch (e: Exception) {
                // A failed load is still delivered on Main, carrying the exception, a null bitmap
                // and a sample size of 0.
                val result = LoadResult(uri, null, 0, 0, false, false, e)
                withContext(Dispatchers.Main, MainThreadTask(request, result, null, 2))
            }
            Unit
        }
        11 -> { val fragment = second as CompressSettingsFragment
            try {
                // The nullable cast lets a missing current file through to the null handling below
                // instead of failing here.
                val document = fragment.viewModel.currentFile.value as PdfDocument?
                fragment.binding!!.tvFileName.text = document?.name
                // With no current file, the page count shows as 0 and the label and size are set
                // to null.
                val pageCount = document?.getPageCount() ?: 0
                fragment.binding!!.tvTotalPages.text = fragment.o(arrayOf<Any>(pageCount), R.string.pages_count)
                fragment.binding!!.tvFileSizeBefore.text = document?.size()
            } catch (e: Exception) {
                // Any failure, including a null binding, is only printed, so labels set before it
                // keep their new text.
                e.printStackTrace()
            }
            Unit
        }
        // third is a zero-based index into the list in second, so the last item reports 1; with 4
        // items and third 1, (1 + 1) / 4 = 0.5. The division is done in Float, so an empty list
        // gives Infinity instead of throwing.
        12 -> { val callback = first as (Float) -> Any?
            val progress = (third + 1.0f) / (second as List<*>).size
            callback.invoke(progress)
            Unit
        }
        13 -> { val document = first as PdfDocument
            val output = second as File
            // If the reader cannot open the file, the exception reaches the caller before the try
            // is entered, and there is nothing to close.
            val pdfReader = PdfReader(document.file?.absolutePath)
            try {
                FileOutputStream(output).use { stream ->
                    val stamper = PdfStamper(pdfReader, stream)
                    // PDF page numbers are 1-based, so the range runs from 1 to numberOfPages inclusive.
                    for (i in 1..pdfReader.numberOfPages) {
                        // Adds the angle in third to each page's current rotation, wrapping at 360; a page
                        // at 270 turned by 180 becomes 450 % 360 = 90.
                        val rotation = (pdfReader.getPageRotation(i) + third) % 360
                        // Writing ROTATE into the page dictionary replaces the old value. Kotlin's
                        // % keeps the sign of the dividend, so a negative third can give a
                        // negative angle: 90 - 180 gives -90.
                        pdfReader.getPageN(i).put(PdfName.ROTATE, PdfNumber(rotation))
                    }
                    // The stamper is closed before the reader because closing it writes the output, which
                    // still reads from the reader.
                    stamper.close()
                }
            } finally {
                pdfReader.close()
            }
            Unit
        }
        else -> { val document = second as PdfDocument
            val results = mutableListOf<Any?>()
            // splitPdf runs once per page, on the caller's context and in page order, so results[i
            // - 1] holds the split for page i.
            val size = document.getPageCount()
            // Each page becomes its own split from i to i; a document with no pages gives an empty
            // list.
            for (i in 1..size) results.add(splitPdf(document, i, i))
            results
        }
    }
}
