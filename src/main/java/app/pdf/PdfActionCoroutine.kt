/*
 * Runs one of several PDF tool coroutine bodies, chosen by the integer callSite, with up to three
 * untyped arguments that each branch casts for itself. Branches 1, 4 and 11 write a new temp PDF
 * on the IO dispatcher and return it. Branches 2, 3, 5, 8 and 12 copy a File to a Uri, then update
 * the fragment and reset its view model to an idle or ready state. The other branches open a
 * PdfDocument's renderer under its mutex, load or import signatures, render or merge pages, or
 * draw one page thumbnail. File and decoding work runs inside withContext(Dispatchers.IO), and the
 * following view and state updates run on the caller's dispatcher.
 */
package app.pdf

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.view.InputEvent
import android.widget.Toast
import com.cytatec.utility.pdftool.R
import com.cytatec.utility.pdftool.pagenumbers.PageNumbersSettingsFragment
import com.cytatec.utility.pdftool.pdftotext.PdfToTextFragment
import com.cytatec.utility.pdftool.rotatepdf.RotatePdfSettingsFragment
import com.cytatec.utility.pdftool.signpdf.SignaturePlacementFragment
import com.cytatec.utility.pdftool.watermark.WatermarkSettingsFragment
import app.content.copyFileToUri
import app.billing.PdfDocumentUtils
import app.document.writeDocument
import app.document.writeDocumentWith
import app.export.writePages
import app.image.loadBitmap
import app.dalnomex.ToolStateHolder as OptionsViewModel
import app.pagenumbers.PdfSettingsState
import app.organize.PageList as PdfPagesViewModel
import app.pdftotext.ExtractIdle
import app.protect.PdfCacheHolder as ProcessViewModel
import app.result.PdfFileResult
import app.result.PdfListResult
import app.result.PdfRequest
import app.pdf2.RotateIdle
import app.signature.SignatureListDialogFragment as ImportSignatureFragment
import app.signature.SignatureUiState
import app.signature.SignatureViewModel
import app.signature2.ToolListAdapter as PageThumbnailAdapter
import app.signature2.PageViewHolder
import app.watermark.WatermarkIdle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.io.File

// The straight code of the coroutine, selected by callSite.
class PdfActionCoroutine(
    private val callSite: Int,
    private var argOne: Any?,
    private var argTwo: Any?,
    private val argThree: Any?,
) : suspend (CoroutineScope) -> Any? {

    /** Java callers: (argOne, argTwo, argThree, continuation, callSite). */
    constructor(argOne: Any?, argTwo: Any?, argThree: Any?, continuation: kotlin.coroutines.Continuation<*>?, callSite: Int) :
        this(callSite, argOne, argTwo, argThree)

    /** Java callers of the two-argument branches: (argTwo, argThree, continuation, callSite). */
    constructor(argTwo: Any?, argThree: Any?, continuation: kotlin.coroutines.Continuation<*>?, callSite: Int) :
        this(callSite, null, argTwo, argThree)

    /**
     * Forwards to run, so an instance can be passed anywhere a suspend (CoroutineScope) -> Any? is
     * expected; run does not read the scope.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = run(scope)

    /**
     * Dispatches on callSite, and each branch casts the three args to the types it expects, so a
     * mismatched argument throws ClassCastException. Branches 1, 4 and 11 return the written temp
     * File, branch 9 returns a PdfListResult or PdfFileResult, and every other branch returns
     * Unit. Any other callSite (10, or outside 0 to 13) does nothing.
     */
    suspend fun run(receiver: CoroutineScope): Any? = when (callSite) {
            // Opens the renderer lazily. Holding the document's mutex means two concurrent callers
            // cannot both open a descriptor for the same document.
            0 -> {
                    val result = argThree as PdfDocument
                    result.mutex.withLock {
                        // A closed document is left untouched, so renderer stays null and ready is
                        // not changed.
                        if (!result.closed) {
                            val file = result.file
                            if (file != null && file.exists()) {
                                // The renderer is created only once, so a repeat call after
                                // success does nothing.
                                if (result.renderer == null) {
                                    try {
                                        // The descriptor is kept on the document because the
                                        // PdfRenderer reads from it for as long as the renderer is
                                        // in use.
                                        result.descriptor =
                                            ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
                                        val renderer = PdfRenderer(result.descriptor!!)
                                        result.renderer = renderer
                                        result.pageCount = renderer.pageCount
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // On this path ready is set only on failure. A successful
                                        // open fills in renderer and pageCount and leaves ready as
                                        // it was.
                                        result.ready = true
                                    }
                                }
                            } else {
                                // A null or missing file marks the document ready with no renderer
                                // and pageCount unchanged.
                                result.ready = true
                            }
                        }
                    }
                    Unit
            }
            1 -> {
                // The temp file is created in the default temp directory before the switch to IO,
                // and it is returned whether or not writePages wrote anything. If writePages
                // throws, the exception propagates.
                File.createTempFile("tempPdfFile", ".pdf").also { tempFile ->
                    val task = argTwo as PdfDocument
                    // The pages are written in the order the page list holds them.
                    val pages = (argThree as PdfPagesViewModel).pages
                    withContext(Dispatchers.IO) { writePages(task, pages, tempFile) }
                }
            }
            // Save flow. Branches 3, 5, 8 and 12 repeat it with a different fragment, message,
            // MIME type and reset state.
            2 -> {
                    val outsFile = argOne as File
                    val outsUri = argTwo as Uri
                    val outsFragment = argThree as PageNumbersSettingsFragment
                    val context = outsFragment.requireContext()
                    // There is no catch around the copy, so if it throws, the toast, the counter
                    // and the state reset below are all skipped.
                    withContext(Dispatchers.IO) { copyFileToUri(context, outsUri, outsFile) }

                    Toast.makeText(outsFragment.activity, R.string.document_saved, Toast.LENGTH_SHORT).show()
                    // success_count grows by one per save until is_rated is true. For example, a
                    // stored 4 becomes 5, and a missing key becomes 1.
                    val prefs = outsFragment.requireContext().getSharedPreferences("rating_prefs", Context.MODE_PRIVATE)
                    if (!prefs.getBoolean("is_rated", false)) {
                        val success = prefs.getInt("success_count", 0) + 1
                        prefs.edit().putInt("success_count", success).apply()
                    }

                    // startActivity throws when no app handles the view intent. The error is
                    // caught so the state reset still runs.
                    try {
                        Intent(Intent.ACTION_VIEW).apply {
                            setDataAndType(outsUri, "application/pdf")
                            // Without the read grant, the receiving viewer could not open the
                            // content Uri.
                            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        }.also(outsFragment::startActivity)
                    } catch (e: Exception) { e.printStackTrace() }

                    // The state is reset last, only after the copy has succeeded.
                    outsFragment.getViewModel().state.value = PdfSettingsState.Idle
                    Unit
                }
            // Same save flow, but it opens the result as text/plain and resets to ExtractIdle.
            3 -> {
                    val extractedFile = argOne as File
                    val textExtractUri = argTwo as Uri
                    val extractFragment = argThree as PdfToTextFragment
                    val context = extractFragment.requireContext()
                    // The extracted text is copied to the chosen Uri on IO. A failure here skips
                    // everything after it.
                    withContext(Dispatchers.IO) { copyFileToUri(context, textExtractUri, extractedFile) }

                    Toast.makeText(extractFragment.activity, R.string.text_extracted_success, Toast.LENGTH_SHORT).show()
                    val prefs = extractFragment.requireContext().getSharedPreferences("rating_prefs", Context.MODE_PRIVATE)
                    if (!prefs.getBoolean("is_rated", false)) {
                        val success = prefs.getInt("success_count", 0) + 1
                        prefs.edit().putInt("success_count", success).apply()
                    }

                    try {
                        Intent(Intent.ACTION_VIEW).apply {
                            setDataAndType(textExtractUri, "text/plain")
                            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        }.also(extractFragment::startActivity)
                    } catch (e: Exception) { e.printStackTrace() }

                    extractFragment.getViewModel().state.value = ExtractIdle
                    Unit
                }
            4 -> {
                    // The document comes from the view model with !!, so if no document is loaded,
                    // the branch throws after the temp file already exists.
                    File.createTempFile("tempPdfFile", ".pdf").also { tempFile ->
                        val doc = (argTwo as ProcessViewModel).document.value!!
                        val word = argThree as String
                        // writeDocument takes the temp file before the string, which is the
                        // reverse of writeDocumentWith in branch 11.
                        withContext(Dispatchers.IO) { writeDocument(doc, tempFile, word) }
                    }
                }
            // Save flow for rotation. It resets the rotate view model's result to RotateIdle.
            5 -> {
                    val rotateFile = argOne as File
                    val rotateUri = argTwo as Uri
                    val rotateFragment = argThree as RotatePdfSettingsFragment
                    val context = rotateFragment.requireContext()
                    withContext(Dispatchers.IO) { copyFileToUri(context, rotateUri, rotateFile) }

                    Toast.makeText(rotateFragment.activity, R.string.document_saved, Toast.LENGTH_SHORT).show()
                    val prefs = rotateFragment.requireContext().getSharedPreferences("rating_prefs", Context.MODE_PRIVATE)
                    if (!prefs.getBoolean("is_rated", false)) {
                        val success = prefs.getInt("success_count", 0) + 1
                        prefs.edit().putInt("success_count", success).apply()
                    }

                    try {
                        Intent(Intent.ACTION_VIEW).apply {
                            setDataAndType(rotateUri, "application/pdf")
                            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        }.also(rotateFragment::startActivity)
                    } catch (e: Exception) { e.printStackTrace() }

                    rotateFragment.getRotateViewModel().result.value = RotateIdle
                    Unit
                }
            6 -> {
                        // Signatures are loaded on IO, and listState is assigned back on the
                        // caller's dispatcher.
                        val viewModel = argTwo as SignatureViewModel
                        val context = argThree as Context
                        viewModel.listState.value = withContext(Dispatchers.IO) { loadSignatures(context) }
                        Unit
                    }
            7 -> {
                        val fragment = argOne as ImportSignatureFragment
                        val context = argTwo as Context
                        val uri = argThree as Uri
                        try {
                            // Loading is switched on before any IO, and the finally block below is
                            // the only place that switches it off.
                            fragment.setLoading(true)
                            val bitmap = withContext(Dispatchers.IO) { loadBitmap(context, uri) }
                            // The fragment can detach while the bitmap decodes. The isAdded check
                            // stops requireContext from throwing on a detached fragment, and a
                            // null bitmap ends the branch silently.
                            if (bitmap != null && fragment.isAdded) {
                                val fragmentContext = fragment.requireContext()
                                val path = withContext(Dispatchers.IO) { saveSignatureBitmap(fragmentContext, bitmap) }

                                // currentFileName must be set before importSignature runs, since
                                // the import is called right after with no path argument.
                                fragment.getViewModel().currentFileName = path
                                fragment.getViewModel().importSignature(fragment.requireContext())
                                fragment.applySignatures()
                            }
                        } catch (e: Exception) {
                            // Any exception from loading, saving or importing shows the toast, but
                            // only while the fragment is still attached.
                            if (fragment.isAdded) {
                                Toast.makeText(
                                    fragment.requireContext(),
                                    "Failed to load image",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        } finally {
                            // The binding check keeps setLoading from running after the view is
                            // gone, even when the fragment is still added.
                            if (fragment.isAdded && fragment.binding != null) {
                                fragment.setLoading(false)
                            }
                        }
                        Unit
                    }
            // Save flow for a signed PDF. Its reset state is SignatureUiState.Ready rather than an
            // idle state.
            8 -> {
                val signatureFile = argOne as File
                val signatureUri = argTwo as Uri
                val signatureFragment = argThree as SignaturePlacementFragment
                val context = signatureFragment.requireContext()
                withContext(Dispatchers.IO) { copyFileToUri(context, signatureUri, signatureFile) }

                Toast.makeText(signatureFragment.activity, R.string.document_saved, Toast.LENGTH_SHORT).show()
                val prefs = signatureFragment.requireContext().getSharedPreferences("rating_prefs", Context.MODE_PRIVATE)
                if (!prefs.getBoolean("is_rated", false)) {
                    val success = prefs.getInt("success_count", 0) + 1
                    prefs.edit().putInt("success_count", success).apply()
                }

                try {
                    Intent(Intent.ACTION_VIEW).apply {
                        setDataAndType(signatureUri, "application/pdf")
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    }.also(signatureFragment::startActivity)
                } catch (e: Exception) { e.printStackTrace() }

                signatureFragment.getViewModel().state.value = SignatureUiState.Ready
                Unit
            }
            // Branch 9 returns one of two result types, depending on request.merge.
            9 -> {
                val request = argOne as PdfRequest
                val task = argTwo as PdfDocument
                val allPages = argThree as List<*>
                if (!request.merge) {
                    // When not merging, the branch renders the document's pages on IO and passes
                    // an empty lambda as the second argument.
                    val pages = withContext(Dispatchers.IO) { PdfPageExtractor.renderPages(task) {} }
                    PdfListResult(pages)
                } else {
                    // When merging, the build runs on the caller's dispatcher, not on IO. allPages
                    // is cast to List<Uri> without checking its elements.
                    val resultFile = PdfDocumentUtils.buildPdfDocument(task, allPages as List<Uri>)
                    PdfFileResult(resultFile)
                }
            }
            // Mirrors branch 4, using a different view model type and writeDocumentWith.
            11 -> {
                File.createTempFile("tempPdfFile", ".pdf").also { tempFile ->
                    val doc = (argTwo as OptionsViewModel).document.value!!
                    val word = argThree as String
                    withContext(Dispatchers.IO) { writeDocumentWith(doc, word, tempFile) }
                }
            }
            // Save flow for the watermark tool. It resets to WatermarkIdle through
            // getSettingsViewModel.
            12 -> {
                val watermarkFile = argOne as File
                val watermarkUri = argTwo as Uri
                val watermarkFragment = argThree as WatermarkSettingsFragment
                val context = watermarkFragment.requireContext()
                withContext(Dispatchers.IO) { copyFileToUri(context, watermarkUri, watermarkFile) }

                Toast.makeText(watermarkFragment.activity, R.string.document_saved, Toast.LENGTH_SHORT).show()
                val prefs = watermarkFragment.requireContext().getSharedPreferences("rating_prefs", Context.MODE_PRIVATE)
                if (!prefs.getBoolean("is_rated", false)) {
                    val success = prefs.getInt("success_count", 0) + 1
                    prefs.edit().putInt("success_count", success).apply()
                }

                try {
                    Intent(Intent.ACTION_VIEW).apply {
                        setDataAndType(watermarkUri, "application/pdf")
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    }.also(watermarkFragment::startActivity)
                } catch (e: Exception) { e.printStackTrace() }

                watermarkFragment.getSettingsViewModel().state.value = WatermarkIdle
                Unit
            }
            13 -> {
                // The adapter's data is cast to the page list type, and that list supplies the
                // document to render from.
                val imageView = (argThree as PageViewHolder).pageImage
                val viewModel = (argOne as PageThumbnailAdapter).data as PdfPagesViewModel
                val pageNumber = (argTwo as PdfPage).pageNumber
                val task = viewModel.document.value
                // Page numbers are 1-based, rendering takes a 0-based index
                val bitmap = if (task != null) {
                    // The page number is shifted before rendering. For example, pageNumber 3
                    // renders index 2.
                    withContext(Dispatchers.IO) { renderPage(task, pageNumber - 1) }
                } else {
                    null
                }
                // When there is no document or rendering yields null, the image view keeps its
                // previous bitmap and alpha. Alpha becomes 1 only when a page is actually drawn.
                if (bitmap != null) {
                    imageView.setImageBitmap(bitmap)
                    imageView.alpha = 1.0f
                }
                Unit
            }
            // The app builds no other callSite.
            else -> Unit
        }
}
