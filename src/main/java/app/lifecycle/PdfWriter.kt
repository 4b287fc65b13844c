/*
 * Builds a PDF with iText from editor pages. Each item gets its own A4 page with no margins, and
 * its elements are drawn onto the page's direct content at absolute positions. Percent positions
 * are measured from the top-left as on screen, then converted to PDF points counted from the
 * bottom-left.
 */
package app.lifecycle

import android.content.Context
import android.graphics.Bitmap
import app.pagelist.ImageElement
import app.pagelist.PdfPage
import app.pagelist.TextElement
import com.itextpdf.text.BaseColor
import com.itextpdf.text.Document
import com.itextpdf.text.Element
import com.itextpdf.text.Font
import com.itextpdf.text.Image
import com.itextpdf.text.PageSize
import com.itextpdf.text.Phrase
import com.itextpdf.text.pdf.ColumnText
import com.itextpdf.text.pdf.PdfWriter as ITextWriter
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

/**
 * Writes the create-PDF pages to out, one A4 page each. Elements keep the place and size they
 * have on the editor canvas (percent of the page); text sizes are scaled from the canvas width
 * (screenWidth px at density) to the page width.
 */
object PdfWriter {
    fun write(context: Context, pages: List<*>, out: File, screenWidth: Int, density: Float) {
        val box = PageSize.A4
        // This is points per screen pixel: A4 is 595 points wide, so a 1080 px canvas gives a
        // scale of about 0.551. A zero or negative width falls back to 1.
        val scale = if (screenWidth > 0) box.width / screenWidth else 1f
        val document = Document(box, 0f, 0f, 0f, 0f)
        val writer = ITextWriter.getInstance(document, FileOutputStream(out))
        document.open()
        for (item in pages) {
            document.newPage()
            // Marking the page non-empty stops iText from skipping a page that has no elements, so
            // every item still gets its own page.
            writer.isPageEmpty = false
            val canvas = writer.directContent
            for (element in (item as PdfPage).elements) {
                val x = element.xPercent / 100f * box.width
                // PDF y grows upward, so a y of 10 percent on the 842-point A4 height puts the
                // element's top at 842 - 84.2 = 757.8.
                val top = box.height - element.yPercent / 100f * box.height
                val width = element.widthPercent / 100f * box.width
                val height = element.heightPercent / 100f * box.height
                if (element is TextElement) {
                    // textSize times density gives screen pixels, and times scale gives points;
                    // for example, 16 at density 2.75 with scale 0.551 gives about 24.2 points.
                    val font = Font(Font.FontFamily.HELVETICA, element.textSize * density * scale, Font.NORMAL,
                        BaseColor(element.textColor))
                    ColumnText.showTextAligned(canvas, Element.ALIGN_LEFT, Phrase(element.text ?: "", font),
                        x, top - font.size, -element.rotation)
                } else if (element is ImageElement && element.bitmap != null) {
                    val bytes = ByteArrayOutputStream()
                    element.bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes)
                    val image = Image.getInstance(bytes.toByteArray())
                    if (width > 0f && height > 0f) image.scaleToFit(width, height)
                    image.setRotationDegrees(-element.rotation)
                    image.setAbsolutePosition(x, top - image.scaledHeight)
                    canvas.addImage(image)
                }
            }
        }
        document.close()
    }
}
