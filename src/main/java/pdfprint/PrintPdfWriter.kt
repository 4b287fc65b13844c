/*
 * Opens destination for reading and writing, creating it if absent and truncating it to empty,
 * then asks the print adapter to write every page into that descriptor. The adapter answers
 * through the callback: on success the descriptor is closed and the file goes to the forwarder; on
 * failure the descriptor is only closed, so the forwarder is not called. PdfLayoutCallback calls
 * write once layout has finished, which is the order the print adapter needs.
 */
package pdfprint

import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import app.callbacks.PdfResultForwarder
import java.io.File

/**
 * Second step of printing a web page to a PDF file: once the layout is done, writes all pages
 * into destination and hands the file to the forwarder.
 */
class PrintPdfWriter(
    private val attributes: PrintAttributes,
    private val adapter: PrintDocumentAdapter,
    private val destination: File,
    private val name: String,
    private val forwarder: PdfResultForwarder
) {
    fun write() {
        // MODE_TRUNCATE empties any file already at destination, so bytes from an earlier, longer
        // output cannot remain after the new pages.
        val descriptor = ParcelFileDescriptor.open(
            destination,
            ParcelFileDescriptor.MODE_READ_WRITE or ParcelFileDescriptor.MODE_CREATE or ParcelFileDescriptor.MODE_TRUNCATE
        )
        adapter.onWrite(arrayOf(PageRange.ALL_PAGES), descriptor, CancellationSignal(),
            object : PrintDocumentAdapter.WriteResultCallback() {
                override fun onWriteFinished(pages: Array<out PageRange>?) {
                    // The descriptor is closed before the forwarder gets the file, so the written
                    // PDF is complete when it is passed on.
                    descriptor.close()
                    forwarder.invoke(destination)
                }

                override fun onWriteFailed(error: CharSequence?) {
                    descriptor.close()
                }
            })
    }
}
