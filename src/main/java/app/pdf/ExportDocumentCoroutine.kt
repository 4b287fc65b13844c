/*
 * The folder name uses the current time in milliseconds, so two exports in the same millisecond
 * share a folder. Each rendered image is moved in as page_N.png. When renameTo returns false, the
 * image stays where the extractor wrote it.
 */
package app.pdf

import android.content.Context
import i4.PdfExportViewModel
import java.io.File
import kotlinx.coroutines.CoroutineScope

/**
 * UriJobCoroutine kind 5: renders every page of the document (PdfPageExtractor.renderPages) into
 * a new folder and returns that folder.
 */
class ExportDocumentCoroutine(
    private val context: Context,
    private val document: PdfDocument,
    private val viewModel: PdfExportViewModel
) : suspend (CoroutineScope) -> File {
    override suspend fun invoke(scope: CoroutineScope): File {
        val folder = File(context.cacheDir, "export_" + System.currentTimeMillis())
        folder.mkdirs()
        for (page in PdfPageExtractor.renderPages(document) {}) {
            page.image.renameTo(File(folder, "page_" + page.pageNumber + ".png"))
        }
        return folder
    }
}
