/*
 * Routes toolbar clicks to the fragment's web view. Navigation actions call the web view directly,
 * while the print action either opens the system print dialog or, when the fragment has a source
 * fragment, lays the page out for a PDF temp file. The PDF path drives the web view's print
 * adapter by hand and hands its results to a PdfResultForwarder around a PdfResultCallback. Every
 * branch dereferences binding with !!, so clicks must arrive while the fragment's binding is set.
 */
package app.callbacks

import android.content.Context
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintManager
import android.view.View
import android.webkit.WebView
import com.cytatec.utility.pdftool.htmltopdf.HtmlToPdfFragment
import pdfprint.PrintPdfWriter
import printlayout.PdfLayoutCallback
import java.io.File

/**
 * Handles the toolbar buttons of [HtmlToPdfFragment]; [action] selects
 * reload (0), load from input (1), forward (2), back (3) or print (any other value).
 */
class ToolbarClickListener(val fragment: HtmlToPdfFragment, val action: Int) :
    View.OnClickListener {

    /**
     * The action is fixed when the listener is built, so the clicked view itself is never
     * inspected.
     */
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                fragment.binding!!.webview.reload()
            }

            1 -> {
                fragment.loadUrlFromInput()
            }

            2 -> {
                // goForward is called only when history has a forward entry, otherwise the click
                // does nothing.
                if (fragment.binding!!.webview.canGoForward()) {
                    fragment.binding!!.webview.goForward()
                }
            }

            3 -> {
                if (fragment.binding!!.webview.canGoBack()) {
                    fragment.binding!!.webview.goBack()
                }
            }
            else -> {
                val context = fragment.context
                // A detached fragment has no context, and the print click is then ignored.
                if (context != null) {
                    if (fragment.sourceFragment == null) {
                        val printManager = context.getSystemService(Context.PRINT_SERVICE)
                                as PrintManager
                        val documentName = "Document"
                        val printAdapter =
                            fragment.binding!!.webview.createPrintDocumentAdapter(documentName)
                        printManager.print("Document", printAdapter,
                            PrintAttributes.Builder().build())
                    } else {
                        generatePDFAndShare(fragment)
                    }
                }
            }

        }
    }

    private fun generatePDFAndShare(fragment: HtmlToPdfFragment) {
        val webView = fragment.binding!!.webview
        val resultCallback = PdfResultCallback(fragment, 0)
        // A4 paper, 600 by 600 dpi and no margins fix the page size the adapter lays out.
        val printAttributes = PrintAttributes.Builder()
            .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
            .setResolution(PrintAttributes.Resolution("pdf", "pdf", 600, 600))
            .setMinMargins(PrintAttributes.Margins.NO_MARGINS)
            .build()
        val destination = File.createTempFile("HTML_" + System.currentTimeMillis(), ".pdf")
        val adapter: PrintDocumentAdapter =
            webView.createPrintDocumentAdapter("Document")
        // onLayout gets no previous attributes, cancellation signal or extras, and its result goes
        // to PdfLayoutCallback wrapping the writer for the destination file.
        adapter.onLayout(null,
            printAttributes,
            null,
            PdfLayoutCallback(PrintPdfWriter(printAttributes, adapter, destination,
                destination.name, PdfResultForwarder(resultCallback, 0))),
            null)
    }
}
