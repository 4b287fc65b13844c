package app.pdf2

import app.pdf.PdfDocument
import app.pdftool.ui.TempPdfFileCoroutine
import com.itextpdf.text.pdf.PdfName
import com.itextpdf.text.pdf.PdfNumber
import com.itextpdf.text.pdf.PdfReader
import com.itextpdf.text.pdf.PdfStamper
import java.io.File
import java.io.FileOutputStream

/** A new empty temp .pdf file (TempPdfFileCoroutine variant 1). */
fun createTempPdfFile(): File = TempPdfFileCoroutine(null, 1).invokeSuspend(Unit) as File

/** Writes document to outFile with every page turned by rotation degrees (clockwise). */
fun rotatePdfFile(document: PdfDocument, outFile: File, rotation: Int) {
    val reader = PdfReader(document.file!!.absolutePath)
    try {
        for (page in 1..reader.numberOfPages) {
            val pageDict = reader.getPageN(page)
            pageDict.put(PdfName.ROTATE, PdfNumber((reader.getPageRotation(page) + rotation) % 360))
        }
        val stamper = PdfStamper(reader, FileOutputStream(outFile))
        stamper.close()
    } finally {
        reader.close()
    }
}
