/*
 * Kotlin wrapper whose invoke hands each file straight to the callback's onPdfReady.
 */
package app.callbacks

import java.io.File

/** Hands the written PDF file to the print result callback. */
class PdfResultForwarder(private val callback: PdfResultCallback, private val kind: Int) {
    fun invoke(file: File) = callback.onPdfReady(file)
}
