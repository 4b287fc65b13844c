/*
 * Takes the outcome as Any: only a Uri counts as success, and anything else, an exception
 * included, shows the failure toast. A detached fragment gets nothing, because requireContext
 * would throw.
 */
package app.pdf

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.cytatec.utility.pdftool.R
import com.cytatec.utility.pdftool.createpdf.CreatePdfFragment

/**
 * End of CreatePdfCoroutine, run on the main thread: with the saved Uri it toasts, counts one
 * success for the rate prompt and opens the PDF; with an exception it toasts the failure.
 */
class CreatePdfResultHandler(private val fragment: CreatePdfFragment, private val result: Any) {
    operator fun invoke() {
        if (!fragment.isAdded) return
        val context = fragment.requireContext()
        if (result !is Uri) {
            Toast.makeText(context, "Failed to create PDF", Toast.LENGTH_SHORT).show()
            return
        }
        Toast.makeText(context, R.string.document_saved, Toast.LENGTH_SHORT).show()
        val prefs = context.getSharedPreferences("rating_prefs", android.content.Context.MODE_PRIVATE)
        // Once is_rated is true, the success count stops growing.
        if (!prefs.getBoolean("is_rated", false)) {
            prefs.edit().putInt("success_count", prefs.getInt("success_count", 0) + 1).apply()
        }
        // With no app able to view PDFs, startActivity throws. The error is printed and ignored
        // after the success toast has already appeared.
        try {
            fragment.startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(result, "application/pdf")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
