/*
 * Holds one page row's views and draws that page's signatures over it. drawSignaturesForPage picks
 * the owner's signatures for the page, loads each bitmap on the IO dispatcher and hands it to
 * SignatureDrawLambda on the main dispatcher.
 */
package app.signature2

import android.graphics.Bitmap
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.pdf.CreatePdfResultHandler
import com.cytatec.utility.pdftool.R
import com.google.android.material.progressindicator.CircularProgressIndicator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import w1.e1_2

class SignatureViewHolder2(
    private val owner: SignatureAdapter,
    itemView: View,
) : e1_2(itemView) {
    @JvmField val signatureContainer: FrameLayout = itemView.findViewById(R.id.signatureContainer)
    val pageImage: ImageView = itemView.findViewById(R.id.pageImage)
    val pageNumber: TextView = itemView.findViewById(R.id.pageNumber)
    val pageLoadingProgress: CircularProgressIndicator = itemView.findViewById(R.id.pageLoadingProgress)

    var renderJob: Job? = null

    // Loads each signature bitmap of the page off the main thread, then draws it on the main thread.
    suspend fun drawSignaturesForPage(pageIndex: Int) {
        val pageSignatures = owner.signatures.filter { it.pageIndex == pageIndex }
        // 12 density-independent pixels in pixels; at density 2.0 this is 24f.
        val scaledPadding = 12 * owner.context.resources.displayMetrics.density
        for (signature in pageSignatures) {
            val sessionId = signature.signatureId
            // When loadSignatureBitmap returns null, continue skips this signature and moves on to
            // the next one.
            val sessionPageBitmap: Bitmap =
                withContext(Dispatchers.IO) {
                    app.pdf.loadSignatureBitmap(owner.context, sessionId)
                } ?: continue
            // Each signature is drawn right after its own load finishes, so drawing follows list
            // order, one signature at a time.
            withContext(Dispatchers.Main) { SignatureDrawLambda(owner, signature, sessionPageBitmap, this@SignatureViewHolder2, scaledPadding, null).e(Unit) }
        }
    }
}
