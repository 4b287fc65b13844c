/*
 * Links the print adapter's layout step to the write step.
 */
package printlayout

import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import pdfprint.PrintPdfWriter

/**
 * Layout step of printing a web page to a PDF file; starts the write when the layout is done.
 */
class PdfLayoutCallback(private val writer: PrintPdfWriter) : PrintDocumentAdapter.LayoutResultCallback() {
    /**
     * The layout info and changed flag are ignored: write runs every time layout finishes, and a
     * failed layout never starts it.
     */
    override fun onLayoutFinished(info: PrintDocumentInfo?, changed: Boolean) {
        writer.write()
    }
}
