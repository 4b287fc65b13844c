/*
 * Kotlin callback that hands a printed PDF to the previous screen as a fragment result and then
 * leaves the current screen.
 */
package app.callbacks

import android.os.Bundle
import com.cytatec.utility.pdftool.htmltopdf.HtmlToPdfFragment
import java.io.File

/**
 * The web page printed to a PDF for another screen (Merge): sends its path as the "pdfUri"
 * fragment result and goes back.
 */
class PdfResultCallback(private val fragment: androidx.fragment.app.Fragment, private val kind: Int) {
    fun onPdfReady(file: File) {
        // Returns early once the fragment is detached, because parentFragmentManager and the
        // NavController both need it attached.
        if (!fragment.isAdded) return
        val result = Bundle()
        // Sends a file path, not a content Uri, under the key pdfUri, so the listener must read it
        // as a path.
        result.putString("pdfUri", file.absolutePath)
        fragment.parentFragmentManager.setFragmentResult("pdfUri", result)
        // Back is not dispatched: the text editor's back callback would ask to discard instead of leaving.
        androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack()
    }
}
