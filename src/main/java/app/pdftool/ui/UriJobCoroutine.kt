/*
 * Runs one of several background jobs for the PDF screens, chosen by an integer kind fixed at
 * construction, and reports each outcome by writing state objects into the view model it was
 * given. Copy kinds copy a Uri into a File on the IO dispatcher, then post a copied-state holding
 * that Uri. Open kinds close the view model's current document, open and prepare the new one on
 * IO, store it, set the operation state, and fill page data where the screen has any. The export
 * kind writes an output file and honours cancellation of the view model's export job; the signing
 * kinds write a signed copy beside the source file. Each constructor fills owner, input and target
 * with different types, so a kind must be paired with the constructor whose casts its branch
 * expects; a mismatch throws a ClassCastException from invoke.
 */
package app.pdftool.ui

import app.pdf.ExportDocumentCoroutine
import app.pdf.PdfPage as PageEntry
import app.pdf.PdfDocument
import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import app.content.CopyFileCoroutine
import app.content.CopyFileCoroutine as CopyUriCoroutine
import app.content.PrepareDocumentCoroutine
import f4.PageListFileCopied
import app.organize.PageList as PageListViewModel
import pdf.numbering.PageNumbersViewModel as PdfViewerViewModel
import pdf.cleanup.PdfCleanupViewModel as PageGridViewModel
import i4.ExportDone
import i4.ExportFailed
import i4.ExportStatus
import i4.PdfExportViewModel
import j4.PdfPagesFileCopied
import app.protect.PdfCacheHolder as PdfPagesViewModel
import app.pdf2.PdfPreviewViewModel
import app.signature.SignatureError
import app.signature.SignatureSuccess as SignatureSaved
import app.signature.SignatureViewModel
import o4.OperationFailed
import o4.OperationIdle
import o4.OperationRunning
import app.split.SplitViewModel as PageEditorViewModel
import o4.PageItemsCoroutine
import app.dalnomex.CleanupFileCopied
import pdf.cleanup.PdfCleanupViewModel
import app.dortatra.PdfReaderViewModel
import w3.ImportFailed
import w3.ImportFileCopied
import w3.PdfImportViewModel
import app.billing.SignatureStampTask as SignDocumentCoroutine
import java.io.File
import app.pdftool.ui.ConversionViewModel as ToolViewModel
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

/**
 * Background job shared by the PDF screens; [kind] selects which screen's work is run.
 */
class UriJobCoroutine : suspend (CoroutineScope) -> Any? {
    /**
     * Selects the branch in invoke: 0 to 16 each have their own branch, and any other value falls
     * through to the branch that opens a document for PdfImportViewModel.
     */
    private val kind: Int
    /**
     * The view model that receives a copied or saved state (copy kinds and kind 11), or the
     * PdfDocument to sign for kind 10; null when the view model is passed as target.
     */
    private val owner: Any?
    private val context: Context
    /**
     * Usually the source Uri; for kind 10 it is the list of signatures, and for kind 11 it is the
     * PdfDocument to sign.
     */
    private val input: Any?
    private val target: Any?

    constructor(document: PdfDocument, context: Context, signatures: List<*>) {
        // This constructor always runs the signing branch, which returns the signed temp file;
        // target stays null.
        kind = 10
        owner = document
        this.context = context
        input = signatures
        target = null
    }

    /**
     * Used by the open kinds, whose branches read the view model from target and the Uri from
     * input.
     */
    constructor(viewModel: ViewModel, context: Context, uri: Uri, kind: Int) {
        this.kind = kind
        owner = null
        target = viewModel
        this.context = context
        input = uri
    }

    /** Java callers pass an unused continuation before the kind (as for a compiled suspend lambda). */
    constructor(viewModel: ViewModel, context: Context, uri: Uri, continuation: kotlin.coroutines.Continuation<*>?, kind: Int) :
        this(viewModel, context, uri, kind)

    /**
     * Delegates to the five-argument constructor below and drops the continuation, so kind 11
     * behaves the same whichever of the two is used.
     */
    constructor(viewModel: ViewModel, input: Any?, context: Context, extra: Any?, continuation: kotlin.coroutines.Continuation<*>?, kind: Int) :
        this(viewModel, input, context, extra, kind)

    /**
     * Used by the copy kinds: owner is the view model told about the copy, and target is the
     * destination File.
     */
    constructor(viewModel: ViewModel, uri: Uri, file: File, context: Context, kind: Int) {
        this.kind = kind
        owner = viewModel
        input = uri
        target = file
        this.context = context
    }

    /**
     * Used by kind 11, where input is the PdfDocument and extra is the signature list that the
     * nested signing job receives.
     */
    constructor(viewModel: ViewModel, input: Any?, context: Context, extra: Any?, kind: Int) {
        this.kind = kind
        owner = viewModel
        this.input = input
        this.context = context
        target = extra
    }

    /**
     * Kind 13. There is no catch here, so a failed copy propagates out of invoke and copyState
     * keeps its previous value; the copied state is posted only after the copy returns.
     */
    private suspend fun copyForCleanup() {
        val uri = input as Uri
        withContext(Dispatchers.IO) { CopyFileCoroutine(5, context, uri, target as File).invoke() }
        (owner as PdfCleanupViewModel).copyState.value = CleanupFileCopied(uri)
    }

    /**
     * Kind 14. The previous document is closed before the new one is opened, so the view model
     * never holds two open documents.
     */
    private suspend fun openForCleanup() {
        val uri = input as Uri
        val viewModel = target as PdfCleanupViewModel
        val document = viewModel.document
        val operationState = viewModel.operationState
        operationState.value = OperationRunning(0.0f)
        try {
            document.value?.close()
            // A null from the opener ends the job here, before document or operation state is
            // updated.
            val opened = withContext(Dispatchers.IO, OpenDocumentCoroutine(context, uri, 11)) ?: return
            withContext(Dispatchers.IO, PrepareDocumentCoroutine(context, uri, opened, 9))
            document.value = opened
            operationState.value = OperationIdle
        } catch (e: Exception) {
            e.printStackTrace()
            // A null message becomes the text "null", since toString is called on a nullable
            // String.
            operationState.value = OperationFailed(e.message.toString())
        }
    }

    /**
     * Kind 15. It takes the same steps as kind 14 on PdfReaderViewModel, with its own opener and
     * preparer arguments.
     */
    private suspend fun openForReader() {
        val uri = input as Uri
        val viewModel = target as PdfReaderViewModel
        val document = viewModel.document
        val operationState = viewModel.operationState
        operationState.value = OperationRunning(0.0f)
        try {
            document.value?.close()
            val opened = withContext(Dispatchers.IO, OpenDocumentCoroutine(context, uri, 12)) ?: return
            withContext(Dispatchers.IO, PrepareDocumentCoroutine(context, uri, opened, 10))
            document.value = opened
            operationState.value = OperationIdle
        } catch (e: Exception) {
            e.printStackTrace()
            operationState.value = OperationFailed(e.message.toString())
        }
    }

    /**
     * Kind 16. Unlike the other copy kinds, a failed copy is caught and posted as ImportFailed,
     * with fallback text when the exception has no message.
     */
    private suspend fun copyForImport() {
        val copyState = (owner as PdfImportViewModel).copyState
        val uri = input as Uri
        try {
            withContext(Dispatchers.IO) { CopyUriCoroutine(3, context, uri, target as File).invoke() }
            copyState.value = ImportFileCopied(uri)
        } catch (e: Exception) {
            e.printStackTrace()
            copyState.value = ImportFailed(e.message ?: "Failed to copy file")
        }
    }

    /**
     * Each branch returns Unit except kind 10, which returns the File it created; kind 11 relies
     * on that. Exceptions thrown outside a try block, such as those from casts or from the
     * unguarded copies, reach the caller.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (kind) {
            // Kind 0. The copied state is set only after the IO copy has finished, so an observer
            // can read the target file at once.
            0 -> {
                val uri = input as Uri
                withContext(Dispatchers.IO) { CopyFileCoroutine(0, context, uri, target as File).invoke() }
                (owner as ToolViewModel).copyState.value = FileCopied(uri)
                Unit
            }
            1 -> {
                val uri = input as Uri
                withContext(Dispatchers.IO) { CopyFileCoroutine(0, context, uri, target as File).invoke() }
                (owner as PageListViewModel).copyState.value = PageListFileCopied(uri)
                Unit
            }
            // Kind 2 rebuilds the page list: after the new document is stored, pages is cleared
            // and refilled with one entry per page.
            2 -> {
                val uri = input as Uri
                val viewModel = target as PageListViewModel
                val pages = viewModel.pages
                val document = viewModel.document
                val operationState = viewModel.operationState
                operationState.value = OperationRunning(0.0f)
                try {
                    document.value?.close()
                    val opened = withContext(Dispatchers.IO, OpenDocumentCoroutine(context, uri, 2)) ?: return Unit
                    withContext(Dispatchers.IO, PrepareDocumentCoroutine(context, uri, opened, 1))
                    document.value = opened
                    pages.clear()
                    val count = opened.pageCount
                    var number = 0
                    while (number < count) {
                        // Pre-increment numbers the entries from 1; with a page count of 3 the
                        // entries are 1, 2 and 3, each with an empty File and a fresh random UUID
                        // string.
                        pages.add(PageEntry(++number, File(""), UUID.randomUUID().toString()))
                    }
                    operationState.value = OperationIdle
                } catch (e: Exception) {
                    e.printStackTrace()
                    operationState.value = OperationFailed(e.message.toString())
                }
                Unit
            }
            3 -> {
                val uri = input as Uri
                val viewModel = target as PdfViewerViewModel
                val document = viewModel.document
                val operationState = viewModel.operationState
                operationState.value = OperationRunning(0.0f)
                try {
                    document.value?.close()
                    val opened = withContext(Dispatchers.IO, OpenDocumentCoroutine(context, uri, 3)) ?: return Unit
                    withContext(Dispatchers.IO, PrepareDocumentCoroutine(context, uri, opened, 2))
                    document.value = opened
                    operationState.value = OperationIdle
                } catch (e: Exception) {
                    e.printStackTrace()
                    operationState.value = OperationFailed(e.message.toString())
                }
                Unit
            }
            // Kind 4. Pages are cleared before the open starts, so the grid is empty while
            // loading; this branch ends with fillPageList and does not set OperationIdle itself.
            4 -> {
                val uri = input as Uri
                val viewModel = target as PageGridViewModel
                val pages = viewModel.pages
                val operationState = viewModel.operationState
                val document = viewModel.document
                try {
                    operationState.value = OperationRunning(0.0f)
                    document.value?.close()
                    if (!pages.isEmpty()) {
                        pages.clear()
                    }
                    val opened = withContext(Dispatchers.IO, OpenDocumentCoroutine(context, uri, 4)) ?: return Unit
                    withContext(Dispatchers.IO, PrepareDocumentCoroutine(context, uri, opened, 3))
                    document.value = opened
                    viewModel.fillPageList()
                } catch (e: Exception) {
                    val loadJob = viewModel.loadJob
                    // A cancelled load is not reported as an error
                    if (loadJob == null || !loadJob.isCancelled) {
                        e.printStackTrace()
                        operationState.value = OperationFailed(e.message.toString())
                    }
                }
                Unit
            }
            // Kind 5 opens the Uri, prepares it, exports it through ExportDocumentCoroutine, and
            // publishes ExportDone, ExportFailed or CANCELLED on exportState.
            5 -> {
                val uri = input as Uri
                val viewModel = target as PdfExportViewModel
                val exportState = viewModel.exportState
                exportState.value = ExportStatus.LOADING
                // The opened document is closed on every path once the export is over.
                var opened: PdfDocument? = null
                try {
                    // Assigned inside the try so that the finally block can close whatever was
                    // opened, even if a later step throws.
                    opened = withContext(Dispatchers.IO, OpenDocumentCoroutine(context, uri, 5))
                    if (opened == null) {
                        exportState.value = ExportFailed("Failed to process PDF")
                        return Unit
                    }
                    withContext(Dispatchers.IO, PrepareDocumentCoroutine(context, uri, opened, 4))
                    // NonCancellable hands the result back even to a cancelled job, so the check
                    // below runs instead of a CancellationException leaving the output behind.
                    val outputFile = withContext(NonCancellable) { withContext(Dispatchers.IO, ExportDocumentCoroutine(context, opened, viewModel)) }
                    val exportJob = viewModel.exportJob
                    if (exportJob != null && exportJob.isCancelled) {
                        // Drop the result of a cancelled export (a folder of page images)
                        outputFile.deleteRecursively()
                        exportState.value = ExportStatus.CANCELLED
                        return Unit
                    }
                    // The output file is stored on the view model before ExportDone is posted, so
                    // code reacting to that state finds it already set.
                    viewModel.outputFile = outputFile
                    exportState.value = ExportDone(outputFile)
                } catch (e: Exception) {
                    // Cancellation arrives here as a CancellationException, which is an Exception;
                    // it is reported as a failure only when the export job is missing or not
                    // cancelled.
                    val exportJob = viewModel.exportJob
                    if (exportJob == null || !exportJob.isCancelled) {
                        e.printStackTrace()
                        exportState.value = ExportFailed(e.message ?: "Unknown error")
                    }
                } finally {
                    // Also runs on the early returns; on the null-open path opened is null and
                    // nothing is closed.
                    opened?.close()
                }
                Unit
            }
            // Kind 6. This is the same copy-then-notify sequence as kind 0, posting
            // PdfPagesFileCopied to the owner.
            6 -> {
                val uri = input as Uri
                withContext(Dispatchers.IO) { CopyFileCoroutine(2, context, uri, target as File).invoke() }
                (owner as PdfPagesViewModel).copyState.value = PdfPagesFileCopied(uri)
                Unit
            }
            // Kind 7 opens the document for the PdfCacheHolder screen with the shared open
            // sequence.
            7 -> {
                val uri = input as Uri
                val viewModel = target as PdfPagesViewModel
                val document = viewModel.document
                val operationState = viewModel.operationState
                operationState.value = OperationRunning(0.0f)
                try {
                    document.value?.close()
                    val opened = withContext(Dispatchers.IO, OpenDocumentCoroutine(context, uri, 6)) ?: return Unit
                    withContext(Dispatchers.IO, PrepareDocumentCoroutine(context, uri, opened, 5))
                    document.value = opened
                    operationState.value = OperationIdle
                } catch (e: Exception) {
                    e.printStackTrace()
                    operationState.value = OperationFailed(e.message.toString())
                }
                Unit
            }
            // Kind 8 opens the document for PdfPreviewViewModel with the shared open sequence.
            8 -> {
                val uri = input as Uri
                val viewModel = target as PdfPreviewViewModel
                val document = viewModel.document
                val operationState = viewModel.operationState
                operationState.value = OperationRunning(0.0f)
                try {
                    document.value?.close()
                    val opened = withContext(Dispatchers.IO, OpenDocumentCoroutine(context, uri, 7)) ?: return Unit
                    withContext(Dispatchers.IO, PrepareDocumentCoroutine(context, uri, opened, 6))
                    document.value = opened
                    operationState.value = OperationIdle
                } catch (e: Exception) {
                    e.printStackTrace()
                    operationState.value = OperationFailed(e.message.toString())
                }
                Unit
            }
            // Kind 9 opens the document for SignatureViewModel and also publishes its page count.
            9 -> {
                val uri = input as Uri
                val viewModel = target as SignatureViewModel
                val document = viewModel.document
                val operationState = viewModel.operationState
                operationState.value = OperationRunning(0.0f)
                try {
                    document.value?.close()
                    val opened = withContext(Dispatchers.IO, OpenDocumentCoroutine(context, uri, 8)) ?: return Unit
                    withContext(Dispatchers.IO, PrepareDocumentCoroutine(context, uri, opened, 7))
                    document.value = opened
                    // The page count is published after the document is stored and before the
                    // state turns idle.
                    viewModel.pageCount.value = opened.pageCount
                    operationState.value = OperationIdle
                } catch (e: Exception) {
                    e.printStackTrace()
                    operationState.value = OperationFailed(e.message.toString())
                }
                Unit
            }
            // Kind 10 signs the document into a new temp file and returns that File.
            10 -> {
                val document = owner as PdfDocument
                val parent = document.file
                // The file is created in the directory of the document's file; when that file or
                // its parent is null, createTempFile falls back to the system temp directory. The
                // name starts with signed_ and ends with .pdf.
                val file = File.createTempFile("signed_", ".pdf", parent?.parentFile)
                // The signature list is passed on as received; the result of e is discarded and
                // the temp file is returned.
                withContext(Dispatchers.IO) { SignDocumentCoroutine(document, file, input as List<*>, context, null).e(Unit) }
                file
            }
            // Kind 11 runs the signing job and reports the result on saveState.
            11 -> {
                val viewModel = owner as SignatureViewModel
                val saveState = viewModel.saveState
                try {
                    // A nested kind-10 job, built with the first constructor, runs on IO; its Any?
                    // result is cast to File, and any failure in it is posted as SignatureError.
                    val outputFile = withContext(
                        Dispatchers.IO,
                        UriJobCoroutine(input as PdfDocument, context, target as List<*>)
                    ) as File
                    viewModel.outputFile = outputFile
                    saveState.value = SignatureSaved(outputFile)
                } catch (e: Exception) {
                    e.printStackTrace()
                    saveState.value = SignatureError(e.message ?: "Unknown error")
                }
                Unit
            }
            // Kind 12 opens the document for the page editor and rebuilds its page items.
            12 -> {
                val uri = input as Uri
                val viewModel = target as PageEditorViewModel
                val selectedPages = viewModel.selectedPages
                val document = viewModel.document
                val operationState = viewModel.operationState
                operationState.value = OperationRunning(0.0f)
                try {
                    document.value?.close()
                    val opened = withContext(Dispatchers.IO, OpenDocumentCoroutine(context, uri, 10)) ?: return Unit
                    withContext(Dispatchers.IO, PrepareDocumentCoroutine(context, uri, opened, 8))
                    document.value = opened
                    val pageItems = viewModel.pageItems
                    // The page items are built on IO from the newly opened document before they
                    // replace the old list.
                    val items = withContext(Dispatchers.IO, PageItemsCoroutine(opened, 0))
                    pageItems.value = items
                    // The selection is cleared after the items are replaced, so refreshPages runs
                    // with the new items and no selected pages.
                    if (selectedPages.size > 0) {
                        selectedPages.clear()
                    }
                    viewModel.refreshPages()
                    operationState.value = OperationIdle
                } catch (e: Exception) {
                    e.printStackTrace()
                    operationState.value = OperationFailed(e.message.toString())
                }
                Unit
            }
            // Kinds 13 to 16 delegate to the private helpers above, which return Unit.
            13 -> copyForCleanup()
            14 -> openForCleanup()
            15 -> openForReader()
            16 -> copyForImport()
            else -> {
                // Any kind outside 0 to 16 lands here and opens the document for
                // PdfImportViewModel with the shared open sequence.
                val uri = input as Uri
                val viewModel = target as PdfImportViewModel
                val document = viewModel.document
                val operationState = viewModel.operationState
                operationState.value = OperationRunning(0.0f)
                try {
                    document.value?.close()
                    val opened = withContext(Dispatchers.IO, OpenDocumentCoroutine(context, uri, 13)) ?: return Unit
                    withContext(Dispatchers.IO, PrepareDocumentCoroutine(context, uri, opened, 11))
                    document.value = opened
                    operationState.value = OperationIdle
                } catch (e: Exception) {
                    e.printStackTrace()
                    operationState.value = OperationFailed(e.message.toString())
                }
                Unit
            }
        }
    }
}
