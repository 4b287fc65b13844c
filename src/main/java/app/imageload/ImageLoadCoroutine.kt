/*
 * Imports picked files into a ConversionViewModel and saves a merged file, each as a suspend
 * function that moves blocking I/O to Dispatchers.IO. importAllUris resolves each Uri to a
 * FileInfo through LoadUriCoroutine, copies the Uri's content to a temp file with
 * importCopiedFile, and then appends the FileInfo to the view model's entries. It reports its
 * progress through the view model's loading state. saveMergedFile copies a file to a Uri and
 * reports either success to the callback or an ErrorState to the MergeViewModel.
 * ImageLoadCoroutine is a suspend lambda that runs one of the two, chosen by its kind value.
 */
package app.imageload

import app.pdf.FileInfo
import android.content.Context
import android.net.Uri
import app.pdftool.ui.ConversionViewModel
import app.pdftool.ui.Done
import app.pdftool.ui.Failed
import app.pdftool.ui.Finished
import app.pdftool.ui.LoadUriCoroutine
import app.content.CopyFileCoroutine
import app.content.ErrorState
import app.content.MergeViewModel
import app.content.SaveCallback
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.dialog.DocumentImporter

suspend fun importCopiedFile(context: Context, uri: Uri, fileInfo: FileInfo) {
    // If the resolver gives no stream, the function returns and fileInfo.file is left as it was.
    val inputStream = context.contentResolver.openInputStream(uri) ?: return
    // use closes the stream after the copy, and also when the copy throws.
    inputStream.use { stream ->
        val tempFile = DocumentImporter.copyToTempFile(stream)
        fileInfo.file = tempFile
    }
}

suspend fun importAllUris(
    viewModel: ConversionViewModel,
    uris: List<Uri>,
    context: Context
) {
    val state = viewModel.loadingState
    // The state is set before the loop. It becomes Done after every Uri has been handled, or
    // Failed on the first exception, and entries already added stay in the list.
    state.g(Finished.INSTANCE)
    try {
        uris.forEach { uri ->
            val fileInfo = withContext(Dispatchers.IO) {
                LoadUriCoroutine(
                    context, uri,
                    null, 0
                ).invokeSuspend(Unit) as FileInfo?
            }
            // A Uri that resolves to no FileInfo is skipped without any report.
            if (fileInfo != null) {
                withContext(Dispatchers.IO) {
                    importCopiedFile(context, uri, fileInfo)
                }
                // The entry is added on the caller's context, and only after the copy attempt has
                // finished.
                viewModel.entries.add(fileInfo)
            }
        }
        state.g(Done.INSTANCE)
    } catch (e: Exception) {
        e.printStackTrace()
        // When the message is null, toString turns it into the text "null".
        state.g(Failed(e.message.toString()))
    }
}

suspend fun saveMergedFile(callback: SaveCallback, viewModel: MergeViewModel, context: Context, uri: Uri, file: File) {
    try {
        withContext(Dispatchers.IO) {
            CopyFileCoroutine(0, context, uri, file).invoke()
        }
        // This is reached only when the copy did not throw.
        callback.saveSuccess()
    } catch (e: Exception) {
        e.printStackTrace()
        viewModel.state.f(ErrorState("Failed to save file: ${e.message}"))
    }
}

/**
 * Coroutine body launched by ConversionViewModel (kind 2: importAllUris) and by the merge save
 * (kind 3: saveMergedFile).
 */
class ImageLoadCoroutine private constructor(
    private val kind: Int,
    private val viewModel: Any,
    private val context: Context,
    private val uris: List<Uri>?,
    private val callback: SaveCallback?,
    private val uri: Uri?,
    private val file: File?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    constructor(viewModel: ConversionViewModel, uris: List<Uri>, context: Context, continuation: kotlin.coroutines.Continuation<*>?, kind: Int) :
        this(kind, viewModel, context, uris, null, null, null)

    constructor(callback: SaveCallback, viewModel: MergeViewModel, context: Context, uri: Uri, file: File, continuation: kotlin.coroutines.Continuation<*>?, kind: Int) :
        this(kind, viewModel, context, null, callback, uri, file)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // Kind 2 selects the import. Any other kind selects the save, which needs the fields that
        // only the second constructor sets, so with the first constructor the !! fails.
        if (kind == 2) {
            importAllUris(viewModel as ConversionViewModel, uris!!, context)
        } else {
            saveMergedFile(callback!!, viewModel as MergeViewModel, context, uri!!, file!!)
        }
    }
}
