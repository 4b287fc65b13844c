/*
 * Merges every document listed in a merge plan into one output PDF with iText's PdfCopy,
 * optionally encrypting it with a user password. The merge call opens the writer, then walks the
 * plan's documents in order, switching to the main dispatcher to report progress and per-file
 * failures. It then closes the document and the copy and reports success or failure. A file that
 * throws is reported and skipped, so the rest still get merged.
 */
package app.billing

import app.callbacks.DispatchLambda
import app.callbacks.StateObserver
import app.pdftool.ui.PdfActionLambda
import com.itextpdf.text.Document
import com.itextpdf.text.pdf.PdfCopy
import com.itextpdf.text.pdf.PdfReader
import com.itextpdf.text.pdf.PdfWriter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import plan.MergePlan
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.nio.charset.Charset

class MergeFilesJob(
    private val outputFile: File,
    private val mPassword: String,
    private val encrypt: Boolean,
    private val mergePlan: MergePlan,
    private val permissions: Int,
    private val mContext: StateObserver,
    private val mPassDispatchLambda: DispatchLambda,
    private val mPassPdfActionLambda: PdfActionLambda
) {
    suspend fun merge() {
        val document = Document()
        val output = FileOutputStream(outputFile)
        val copy = PdfCopy(document, output)
        try {
            // Encryption needs both a non-empty password and the encrypt flag, and it is set
            // before document.open() because iText fixes encryption once the document opens.
            if (mPassword.isNotEmpty() && encrypt) {
                val userPassword = mPassword.toByteArray(Charset.forName("UTF-8"))
                // With a null owner password iText generates a random one, and readers get only
                // the printing permission under 128-bit AES.
                copy.setEncryption(
                    userPassword,
                    null,
                    PdfWriter.ALLOW_PRINTING,
                    PdfWriter.ENCRYPTION_AES_128
                )
            }
            document.open()
        } catch (e: Exception) {
            // A setup failure closes the stream here before rethrowing, because the final finally
            // block is never reached in that case.
            output.close()
            throw e
        }
        for (pdfDocument in mergePlan.documents) {
            withContext(Dispatchers.Main) {
                mContext.onMergeProgress(mergePlan, pdfDocument)
            }
            var pdfReader: PdfReader? = null
            try {
                val file = pdfDocument.file
                // A document with a null file is skipped without any failure report.
                if (file != null) {
                    // Only files starting with the PDF header are copied page by page
                    var isPdf = false
                    FileInputStream(file).use { inputStream ->
                        val buffer = ByteArray(1024)
                        val bytesRead = inputStream.read(buffer)
                        // A file shorter than five bytes leaves isPdf false.
                        if (bytesRead >= 5) {
                            val header = String(buffer, 0, buffer.size)
                            isPdf = header.startsWith("%PDF-")
                        }
                    }

                    if (!isPdf) {
                        mergePlan.copyPlainPdf(copy, file, permissions)
                    } else {
                        pdfReader = PdfReader(file.absolutePath)
                        copy.addDocument(pdfReader)
                        // Freeing the reader right after its pages are added keeps its data from
                        // being held for the rest of the merge.
                        copy.freeReader(pdfReader)
                        pdfReader.close()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    mPassDispatchLambda.onFileFailed(pdfDocument)
                }
            } finally {
                pdfReader?.close()
            }
        }
        try {
            // onMerged fires only if both closes succeed; any exception here reports onMergeFailed
            // instead.
            document.close()
            copy.close()
            withContext(Dispatchers.Main) {
                mPassPdfActionLambda.onMerged(outputFile)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            withContext(Dispatchers.Main) {
                mPassDispatchLambda.onMergeFailed()
            }
        } finally {
            // Closed here too when document.close() threw, e.g. for a document with no pages.
            output.close()
        }
    }
}
