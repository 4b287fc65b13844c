package app.pagelist

import android.net.Uri
import app.content.CopyFileCoroutine
import app.lifecycle.PdfWriter
import app.pdf.CreatePdfResultHandler
import com.cytatec.utility.pdftool.createpdf.CreatePdfFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

internal class CreatePdfCoroutine(
    private val fragment: CreatePdfFragment,
    private val images: List<Uri>,
    private val pageSizeMode: Int,
    private val margin: Float,
    private val destinationUri: Uri
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /** PdfUriResultCallback: the editor pages, the canvas width in px and the density. */
    @Suppress("UNCHECKED_CAST")
    constructor(fragment: CreatePdfFragment, pages: List<*>, width: Int, density: Float, destinationUri: Uri, continuation: kotlin.coroutines.Continuation<*>?) :
        this(fragment, pages as List<Uri>, width, density, destinationUri)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        try {
            // The PDF is written to a temp file in the cache dir and copied to destinationUri only
            // after writing returns, so a failed write never reaches the destination.
            val tempFile = File.createTempFile(
                "created_pdf",
                ".pdf",
                fragment.requireContext().cacheDir
            )

            try {
                PdfWriter.write(
                    fragment.requireContext(),
                    images,
                    tempFile,
                    pageSizeMode,
                    margin
                )

                withContext(Dispatchers.IO) {
                    CopyFileCoroutine(
                        fragment.requireContext(),
                        tempFile,
                        destinationUri
                    ).invoke()
                }
            } finally {
                // The temp copy is dropped once it is copied or its writing failed.
                tempFile.delete()
            }

            // Success and failure both end in CreatePdfResultHandler on the main thread. The failure
            // path passes the exception instead of the Uri.
            withContext(Dispatchers.Main) {
                CreatePdfResultHandler(
                    fragment,
                    destinationUri
                ).invoke()
            }

        } catch (e: Exception) {

            e.printStackTrace()

            withContext(Dispatchers.Main) {
                CreatePdfResultHandler(
                    fragment,
                    e
                ).invoke()
            }
        }
    }
}
