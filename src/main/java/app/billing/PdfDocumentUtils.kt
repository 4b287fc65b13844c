/*
 * Builds iText page setups and PDF files: createDocument makes an unopened Document whose page
 * size comes from a size option, an orientation and one image, with equal margins on every side.
 * splitPdf copies an inclusive range of pages from a PdfDocument into a new temp file through
 * PdfSmartCopy. buildPdfDocument runs PdfMergeTask with the image list and source on the IO
 * dispatcher and returns the File it produces. The object holds no state between calls.
 */
package app.billing

import android.net.Uri
import app.pdf.PdfDocument
import app.pdftool.ui.A4PageSize
import app.pdftool.ui.FitImagePageSize
import app.pdftool.ui.LandscapeOrientation
import app.pdftool.ui.PageOrientation
import app.pdftool.ui.PageSizeOption
import app.billing.PdfMergeTask
import com.itextpdf.text.Document
import com.itextpdf.text.Image
import com.itextpdf.text.PageSize
import com.itextpdf.text.Rectangle
import com.itextpdf.text.pdf.PdfSmartCopy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import app.pdftool.ui.LetterPageSize

object PdfDocumentUtils {

    fun createDocument(
        margin: Float,
        pageSize: PageSizeOption,
        orientation: PageOrientation,
        image: Image,
        imageCount: Int
    ): Document {

        val document = Document()

        var size = pageSize

        // The fit size is taken from the single image passed in, so with several images it falls
        // back to A4; e.g. imageCount 3 with FitImagePageSize yields A4, rotated when landscape.
        if (imageCount > 1 && size is FitImagePageSize) {
            size = A4PageSize.INSTANCE
        }

        when (size) {

            is A4PageSize -> {
                // Portrait is set first and replaced by the rotated rectangle for landscape, which
                // swaps width and height.
                document.setPageSize(PageSize.A4)
                if (orientation is LandscapeOrientation)
                    document.setPageSize(PageSize.A4.rotate())
            }

            is LetterPageSize -> {
                document.setPageSize(PageSize.LETTER)
                if (orientation is LandscapeOrientation)
                    document.setPageSize(PageSize.LETTER.rotate())
            }

            is FitImagePageSize -> {
                // Fit-to-image ignores orientation and uses the image's scaled size in points.
                document.setPageSize(
                    Rectangle(image.scaledWidth, image.scaledHeight)
                )
            }
        }

        // Margins are set after the size and apply equally to all four sides.
        document.setMargins(margin, margin, margin, margin)

        return document
    }

    fun splitPdf(
        source: PdfDocument,
        startPage: Int,
        endPage: Int
    ): File {

        // Created in the default temp directory; the caller gets the File and decides its
        // lifetime.
        val outputFile = File.createTempFile("split_", ".pdf")

        val reader = source.openReader()

        val document = Document()
        val output = FileOutputStream(outputFile)
        val copy = PdfSmartCopy(document, output)

        try {
            document.open()

            // Page numbers are 1-based and both ends are inclusive. If startPage is greater than
            // endPage, no page is copied and closing the empty document throws.
            for (page in startPage..endPage) {
                copy.addPage(copy.getImportedPage(reader, page))
            }

            document.close()
        } catch (e: Exception) {
            // A page beyond the document or an empty range leaves no file behind.
            output.close()
            outputFile.delete()
            throw e
        }

        return outputFile
    }

    suspend fun buildPdfDocument(
        source: PdfDocument,
        images: List<Uri>
    ): File {

        return withContext(Dispatchers.IO) {

            PdfMergeTask(
                images,
                source
            ).invoke()
        }
    }
}
