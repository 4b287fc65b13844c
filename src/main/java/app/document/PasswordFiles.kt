/*
 * Two iText helpers that read the document's file and write a new PDF to out: one adds encryption,
 * the other removes it. Both need document.file to be set, since the !! throws otherwise. Both
 * close the reader in finally, so a failing write still releases the source.
 */
package app.document

import app.pdf.PdfDocument
import com.itextpdf.text.Document
import com.itextpdf.text.pdf.PdfReader
import com.itextpdf.text.pdf.PdfSmartCopy
import com.itextpdf.text.pdf.PdfStamper
import com.itextpdf.text.pdf.PdfWriter
import java.io.File
import java.io.FileOutputStream

/** Protect: writes document to out encrypted with password (user and owner), printing and copying allowed (PdfProcessTask mode 0). */
fun writeDocument(document: PdfDocument, out: File, password: String) {
    val reader = PdfReader(document.file!!.absolutePath)
    try {
        val stamper = PdfStamper(reader, FileOutputStream(out))
        // The same bytes serve as both user and owner password, so whoever opens the file with it
        // also has owner rights.
        val bytes = password.toByteArray()
        stamper.setEncryption(bytes, bytes, PdfWriter.ALLOW_PRINTING or PdfWriter.ALLOW_COPY, PdfWriter.ENCRYPTION_AES_128)
        stamper.close()
    } finally {
        reader.close()
    }
}

/**
 * Unlock: opens document with password and copies its pages to out without encryption
 * (PdfProcessTask mode 1; a PdfStamper would keep the reader's encryption).
 */
fun writeDocumentWith(document: PdfDocument, password: String, out: File) {
    // A static flag: it stays set for every later PdfReader in the process. It lets iText copy
    // pages from a file whose permissions would otherwise refuse it.
    PdfReader.unethicalreading = true
    val reader = PdfReader(document.file!!.absolutePath, password.toByteArray())
    val copy = Document()
    try {
        val writer = PdfSmartCopy(copy, FileOutputStream(out))
        copy.open()
        // Copies every page of the reader, in order.
        writer.addDocument(reader)
    } finally {
        reader.close()
        // Closing the Document also finishes the writer. The close is skipped when open never ran
        // because creating the writer failed.
        if (copy.isOpen) copy.close()
    }
}
