package app.content

import app.pdf.PdfDocument
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.pdftool.ui.loadUri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Takes persistable read permission for each picked URI, loads it and queues
 * the loaded document, showing the loading state meanwhile.
 */
internal suspend fun MergeViewModel.persistUriPermissions(
    uris: List<Uri>,
    context: Context,
    onDone: () -> Unit
) {
    stateLive.value = LoadingState.INSTANCE
    try {
        for (uri in uris) {
            // A failure to persist the grant is only logged, and loading still goes ahead.
            try {
                context.contentResolver.takePersistableUriPermission(
                    uri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // A load failure gives null, so this URI is skipped and the loop continues.
            val pdf: PdfDocument? = try {
                withContext(Dispatchers.IO) { loadUri(context, uri) }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            if (pdf != null) {
                try {
                    withContext(Dispatchers.IO) {
                        // Like the list's icon, only a ".pdf" name has pages to count; an image is just copied.
                        app.content.ContentUriReader(context, uri, pdf).run { if (pdf.name.endsWith(".pdf", true)) copyUriAndLoadPageCount() else copyUri() }
                    }
                    // The document is queued only after ContentUriReader returns without throwing.
                    pendingTasks.add(pdf)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Not queued, so onCleared will not release it: closed and its copy deleted here.
                    pdf.close()
                    pdf.file?.delete()
                }
            }
        }
    } finally {
        // This runs on success, exception or cancellation, so the loading state never outlives the
        // call.
        stateLive.value = IdleState.INSTANCE
        onDone()
    }
}
