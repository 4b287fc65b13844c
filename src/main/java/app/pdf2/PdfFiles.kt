/*
 * Entry points for the rotate tool: createTempPdfFile runs its body synchronously and casts the
 * result to File, while rotatePdfFile forwards its arguments to runOnboardingTask kind 13.
 */
package app.pdf2

import app.imageload.runOnboardingTask
import app.pdf.PdfDocument
import app.pdftool.ui.TempPdfFileCoroutine
import java.io.File
import kotlinx.coroutines.CoroutineScope

/** A new empty temp .pdf file (TempPdfFileCoroutine variant 1). */
fun createTempPdfFile(): File = TempPdfFileCoroutine(null, 1).invokeSuspend(Unit) as File

/** Writes document to outFile with every page turned by rotation degrees (clockwise): runOnboardingTask kind 13. */
suspend fun CoroutineScope.rotatePdfFile(document: PdfDocument, outFile: File, rotation: Int) {
    runOnboardingTask(13, document, outFile, rotation)
}
