package printlayout

import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import pdfprint.EventUploader

/**
 * Layout step of printing a web page to a PDF file; starts the write when the layout is done.
 * (The LayoutResultCallback constructor is public in the android-all jar this app compiles against.)
 */
class PdfLayoutCallback(private val uploader: EventUploader) : PrintDocumentAdapter.LayoutResultCallback() {
    override fun onLayoutFinished(info: PrintDocumentInfo?, changed: Boolean) {
        uploader.write()
    }
}
