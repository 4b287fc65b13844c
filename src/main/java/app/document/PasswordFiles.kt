package app.document

import app.pdf.PdfDocument
import com.itextpdf.text.pdf.PdfReader
import com.itextpdf.text.pdf.PdfStamper
import com.itextpdf.text.pdf.PdfWriter
import java.io.File
import java.io.FileOutputStream

/** Protect: writes document to out encrypted with password (user and owner), printing allowed. */
fun writeDocument(document: PdfDocument, out: File, password: String) {
    val reader = PdfReader(document.file!!.absolutePath)
    try {
        val stamper = PdfStamper(reader, FileOutputStream(out))
        val bytes = password.toByteArray()
        stamper.setEncryption(bytes, bytes, PdfWriter.ALLOW_PRINTING, PdfWriter.ENCRYPTION_AES_128)
        stamper.close()
    } finally {
        reader.close()
    }
}

/** Unlock: opens document with password and writes it to out without encryption. */
fun writeDocumentWith(document: PdfDocument, password: String, out: File) {
    PdfReader.unethicalreading = true
    val reader = PdfReader(document.file!!.absolutePath, password.toByteArray())
    try {
        PdfStamper(reader, FileOutputStream(out)).close()
    } finally {
        reader.close()
    }
}
