package merge

import app.pdf.PdfDocument
import com.itextpdf.text.Document
import com.itextpdf.text.pdf.PdfCopy
import com.itextpdf.text.pdf.PdfReader
import com.itextpdf.text.pdf.PdfWriter
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import plan.MergePlan

/**
 * Merges the plan's documents into one PDF, as app/billing/MergeFilesJob does: PDFs are copied
 * page by page, images become one page each, and a non-empty password encrypts the output
 * (printing allowed). Callbacks run on the main thread.
 */
class PdfMerger(private val plan: MergePlan) {
    suspend fun merge(
        output: File,
        password: String?,
        encrypt: Boolean,
        quality: Int,
        onProgress: (Float) -> Unit,
        onError: (String) -> Unit,
        onDone: () -> Unit
    ) {
        try {
            val document = Document()
            val copy = PdfCopy(document, FileOutputStream(output))
            if (!password.isNullOrEmpty() && encrypt) {
                copy.setEncryption(password.toByteArray(Charsets.UTF_8), null, PdfWriter.ALLOW_PRINTING, PdfWriter.STANDARD_ENCRYPTION_128)
            }
            document.open()
            val documents = plan.documents
            for ((index, item) in documents.withIndex()) {
                withContext(Dispatchers.Main) { onProgress(index.toFloat() / documents.size) }
                val file = (item as PdfDocument).file ?: continue
                val header = ByteArray(5)
                val read = file.inputStream().use { it.read(header) }
                val isPdf = read == 5 && String(header, Charsets.ISO_8859_1) == "%PDF-"
                if (isPdf) {
                    val reader = PdfReader(file.absolutePath)
                    copy.addDocument(reader)
                    copy.freeReader(reader)
                    reader.close()
                } else {
                    plan.copyPlainPdf(copy, file, PdfWriter.ALLOW_PRINTING)
                }
            }
            document.close()
            copy.close()
            plan.output = output
            withContext(Dispatchers.Main) { onDone() }
        } catch (e: Exception) {
            e.printStackTrace()
            withContext(Dispatchers.Main) { onError("Failed to merge PDF document") }
        }
    }
}
