/*
 * Stamps page numbers onto a PDF, writes the result to a temp file beside the source, and posts
 * SuccessResult or ErrorResult to the view model's processState. The secondary constructor packs
 * its arguments into args, and invoke unpacks them by position to call numberPdf, so both must
 * keep the same order. A failed stamp deletes the temp file before the error is reported, while
 * coroutine cancellation propagates unreported.
 */
package pdf.numbering

import app.billing.PageNumberStampTask
import app.billing.StampPosition
import app.pdf.PdfDocument
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NumberedPdfWorker() : suspend (CoroutineScope) -> Unit {
    private var args: Array<Any?> = emptyArray()

    /** Java launches it as the page-numbers coroutine body: numberPdf with these arguments. */
    constructor(
        vm: PageNumbersViewModel, pdf: PdfDocument, position: StampPosition, numberFormat: Int,
        fontSize: Float, marginPercent: Float, continuation: kotlin.coroutines.Continuation<*>?
    ) : this() {
        // Indexes 0 to 5 here match the casts in invoke; the continuation is not stored.
        args = arrayOf(vm, pdf, position, numberFormat, fontSize, marginPercent)
    }

    override suspend fun invoke(scope: CoroutineScope) = numberPdf(
        args[0] as PageNumbersViewModel, args[1] as PdfDocument, args[2] as StampPosition,
        args[3] as Int, args[4] as Float, args[5] as Float
    )

    suspend fun numberPdf(
        vm: PageNumbersViewModel,
        pdf: PdfDocument, position: StampPosition, numberFormat: Int,
        fontSize: Float, marginPercent: Float
    ) {
        try {
            val destinationFile = withContext(Dispatchers.Default) {
                // When pdf.file or its parent is null, createTempFile falls back to the system
                // temp directory; the name starts with numbered_ and ends with .pdf.
                val destinationFile = File.createTempFile(
                    "numbered_",
                    ".pdf",
                    pdf.file?.parentFile
                )
                try {
                    withContext(Dispatchers.Default) {
                        // A failed stamp throws, so it is posted as an ErrorResult below.
                        PageNumberStampTask(
                            pdf, destinationFile,
                            fontSize, numberFormat,
                            position,
                            marginPercent, null
                        ).e(Unit)
                    }
                } catch (e: Exception) {
                    // A failed stamp leaves no temp file beside the source PDF.
                    destinationFile.delete()
                    throw e
                }
                destinationFile
            }
            // Set before posting, so an observer reacting to the success can read outputFile.
            vm.outputFile = destinationFile
            vm.processState.postValue(SuccessResult(destinationFile))
        } catch (th: Exception) {
            // A cancelled scope is not reported as an error.
            if (th is CancellationException) throw th
            th.printStackTrace()
            vm.processState.postValue(ErrorResult(th.message ?: "Unknown error"))
        }
    }
}
