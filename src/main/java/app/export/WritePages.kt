/*
 * Builds a new PDF page by page from the source file with iText's PdfCopy. The list therefore
 * decides the order, and a page can be left out or repeated. document.file must be set, or the !!
 * throws.
 */
package app.export

import app.pdf.PdfDocument
import app.pdf.PdfPage
import com.itextpdf.text.Document
import com.itextpdf.text.pdf.PdfCopy
import com.itextpdf.text.pdf.PdfName
import com.itextpdf.text.pdf.PdfNumber
import com.itextpdf.text.pdf.PdfReader
import java.io.File
import java.io.FileOutputStream

/**
 * Organize: writes the given pages of document to out, in list order, each turned by its own
 * rotation (PdfPage.pageNumber is the 1-based source page).
 */
fun writePages(document: PdfDocument, pages: List<*>, out: File) {
    val reader = PdfReader(document.file!!.absolutePath)
    val output = Document()
    val copy = PdfCopy(output, FileOutputStream(out))
    output.open()
    for (item in pages) {
        val page = item as PdfPage
        val number = page.pageNumber
        // Adds the user's turn to the page's existing rotation, wrapping at 360. For example, a
        // stored 270 plus 180 gives 90.
        val rotation = (reader.getPageRotation(number) + page.rotation.toInt()) % 360
        // Changes the reader's in-memory page dictionary before import, so the copy carries the
        // new /Rotate while the source file stays unchanged.
        reader.getPageN(number).put(PdfName.ROTATE, PdfNumber(rotation))
        copy.addPage(copy.getImportedPage(reader, number))
    }
    // Closing the output Document finishes writing out before the reader is closed.
    output.close()
    reader.close()
}
