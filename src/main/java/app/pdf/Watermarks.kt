/*
 * Both writers go through stampPages, which opens the document's file with iText, sets one opacity
 * state per page and calls the drawing lambda with the page centre; results go only to outFile.
 */
package app.pdf

import com.itextpdf.text.Element
import com.itextpdf.text.Font
import com.itextpdf.text.Image
import com.itextpdf.text.Phrase
import com.itextpdf.text.pdf.ColumnText
import com.itextpdf.text.pdf.PdfGState
import com.itextpdf.text.pdf.PdfReader
import com.itextpdf.text.pdf.PdfStamper
import java.io.File
import java.io.FileOutputStream

// Watermarks drawn over the centre of every page of document into outFile: opacity 0..1 and
// rotation in degrees (counter-clockwise).

/** Text watermark; size is the font size in points. */
fun writeTextWatermark(size: Float, opacity: Float, rotation: Float, document: PdfDocument, outFile: File, text: String) {
    stampPages(document, outFile, opacity) { stamper, page, x, y ->
        ColumnText.showTextAligned(stamper.getOverContent(page), Element.ALIGN_CENTER,
            Phrase(text, Font(Font.FontFamily.HELVETICA, size)), x, y, rotation)
    }
}

/** Image watermark; size is the image width in percent of the page width. */
fun writeImageWatermark(opacity: Float, size: Float, rotation: Float, document: PdfDocument, outFile: File, imagePath: String) {
    val image = Image.getInstance(imagePath)
    stampPages(document, outFile, opacity) { stamper, page, x, y ->
        val width = stamper.reader.getPageSizeWithRotation(page).width * size / 100f
        // Height keeps the aspect ratio: a 600 pt page at size 50 gives width 300, fitting a
        // 200×100 image to 300×150.
        image.scaleToFit(width, width * image.height / image.width)
        image.setRotationDegrees(rotation)
        // The absolute position is the lower-left corner, so subtracting half the scaled size
        // centres the image on x, y.
        image.setAbsolutePosition(x - image.scaledWidth / 2f, y - image.scaledHeight / 2f)
        stamper.getOverContent(page).addImage(image)
    }
}

private fun stampPages(document: PdfDocument, outFile: File, opacity: Float, draw: (PdfStamper, Int, Float, Float) -> Unit) {
    val reader = PdfReader(document.file!!.absolutePath)
    val stamper = PdfStamper(reader, FileOutputStream(outFile))
    val state = PdfGState()
    state.setFillOpacity(opacity)
    state.setStrokeOpacity(opacity)
    // iText numbers pages from 1, so the loop covers every page.
    for (page in 1..reader.numberOfPages) {
        val box = reader.getPageSizeWithRotation(page)
        val over = stamper.getOverContent(page)
        over.saveState()
        over.setGState(state)
        // Centre example: a box from 0 to 595 by 0 to 842 gives x 297.5, y 421.
        draw(stamper, page, (box.left + box.right) / 2f, (box.bottom + box.top) / 2f)
        // Restoring limits the opacity to this watermark rather than to later content on the same
        // layer.
        over.restoreState()
    }
    // Closing the stamper writes outFile; the reader closes only afterwards, since the stamper
    // reads from it until then.
    stamper.close()
    reader.close()
}
