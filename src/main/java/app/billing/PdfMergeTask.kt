/*
 * Kotlin task whose invoke writes every image into a new temp PDF with iText and returns that
 * file.
 */
package app.billing

import android.net.Uri
import app.pdf.PdfDocument
import com.itextpdf.text.Document
import com.itextpdf.text.Image
import com.itextpdf.text.PageSize
import com.itextpdf.text.pdf.PdfWriter
import java.io.File
import java.io.FileOutputStream

/** Builds a PDF with one A4 page per image (file Uris), next to the source document's file. */
class PdfMergeTask(private val images: List<Uri>, private val source: PdfDocument) {
    operator fun invoke(): File {
        // With no source file the parent is null, and createTempFile then uses the system temp
        // directory.
        val out = File.createTempFile("images_", ".pdf", source.file?.parentFile)
        val document = Document(PageSize.A4)
        PdfWriter.getInstance(document, FileOutputStream(out))
        document.open()
        for (uri in images) {
            val image = Image.getInstance(uri.path)
            // Subtracting 72 pt on each axis leaves room for the document's default 36 pt margin
            // on every side of the 595 by 842 pt page.
            image.scaleToFit(PageSize.A4.width - 72f, PageSize.A4.height - 72f)
            document.newPage()
            document.add(image)
        }
        document.close()
        return out
    }
}
