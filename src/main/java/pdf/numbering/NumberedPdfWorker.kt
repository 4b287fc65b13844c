package pdf.numbering

import app.billing.PageNumberStampTask
import app.billing.StampPosition
import app.pdf.PdfDocument
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NumberedPdfWorker {
    suspend fun numberPdf(
        vm: PageNumbersViewModel,
        pdf: PdfDocument, position: StampPosition, startNumer: Int,
        fontSize: Float, marginPercent: Float
    ) {
        try {
            val destinationFile = withContext(Dispatchers.Default) {
                // Without a parent directory on the source file, the temp file goes to the system
                // temp directory; otherwise it sits beside the source PDF.
                val destinationFile = File.createTempFile(
                    "numbered_",
                    ".pdf",
                    pdf.file?.parentFile
                )
                withContext(Dispatchers.Default) {
                    // getOrThrow turns a failed stamping result into an exception, so it is posted
                    // as an ErrorResult below.
                    PageNumberStampTask(
                        document = pdf, isLocal = false,
                        outputFile = destinationFile,
                        fontSize = fontSize, startNumber = startNumer,
                        position = position,
                        edgeMarginPercent = marginPercent
                    ).execute().getOrThrow()
                }
                destinationFile
            }
            vm.outputFile = destinationFile
            vm.processState.postValue(SuccessResult(destinationFile))
        } catch (th: Exception) {
            th.printStackTrace()
            // An exception without a message is reported as "Unknown error".
            vm.processState.postValue(ErrorResult(th.message ?: "Unknown error"))
        }
    }
}
