/*
 * Each full bind resets a recycled page holder, strips old signature overlays, attaches a touch
 * listener for that position and launches a page render in the adapter's scope; the
 * UPDATE_SIGNATURES payload redraws only the overlays. Both paths report the signature list to
 * fabObserver, and detaching cancels the scope's jobs.
 */
package app.signature2

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.pdf.PageFlowLambda
import app.pdf2.bindSignaturePage
import app.signature.FabVisibilityObserver
import app.signature.PlacedSignature
import app.signature.SignStateObserver
import com.cytatec.utility.pdftool.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import w1.e1_2
import w1.g0_2

/**
 * Pages of the PDF being signed (SignaturePlacementFragment), each rendered by pageRenderer with
 * the placed signatures drawn over it. A tap on a page places the selected signature
 * (SignatureTouchListener reports it to observer); onSignatureRemoved gets the id of a removed one.
 */
class SignatureAdapter(
    @JvmField val pageCount: Int,
    private val pageRenderer: PageFlowLambda,
    @JvmField val context: Context,
    @JvmField val signatures: List<PlacedSignature>,
    @JvmField val observer: SignStateObserver,
    @JvmField val onSignatureRemoved: SignStateObserver,
    private val fabObserver: FabVisibilityObserver,
) : g0_2() {
    /**
     * SupervisorJob keeps one failed page render from cancelling the others; Main lets the jobs
     * touch views directly.
     */
    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    @JvmField
    var downX = 0f
    @JvmField
    var downY = 0f
    @JvmField
    var downTime = 0L

    /** The loaded PDF's page count; the count given to the constructor until the PDF is known. */
    override fun b(): Int = observer.fragment.getViewModel().document.value?.pageCount?.takeIf { it > 0 } ?: pageCount

    override fun i(parent: ViewGroup, viewType: Int): e1_2 =
        SignatureViewHolder2(this, LayoutInflater.from(parent.context).inflate(R.layout.item_signature_page, parent, false))

    override fun g(holder: e1_2, position: Int) {
        holder as SignatureViewHolder2
        // Positions are 0-based, so position 0 shows Page 1.
        holder.pageNumber.text = "Page ${position + 1}"
        // A recycled holder may still show another page, so its image is cleared and the spinner
        // shown until the render job fills it.
        holder.pageImage.setImageBitmap(null)
        holder.pageLoadingProgress.visibility = View.VISIBLE
        clearOverlays(holder)
        holder.signatureContainer.setOnTouchListener(SignatureTouchListener(this, position))
        // Cancelling the holder's previous job stops a slower render of its old page from
        // overwriting this one.
        holder.renderJob?.cancel()
        holder.renderJob = scope.launch { bindSignaturePage(this@SignatureAdapter, holder, position) }
        fabObserver.invoke(signatures)
    }

    /** "UPDATE_SIGNATURES": only the signatures of the page are drawn again. */
    override fun onBindViewHolder(holder: e1_2, position: Int, payloads: MutableList<Any>) {
        // Only this payload takes the short path; any other payload list goes to the base class.
        if (payloads.contains("UPDATE_SIGNATURES") && holder is SignatureViewHolder2) {
            clearOverlays(holder)
            // This job is not stored in renderJob, so a later full bind does not cancel it.
            scope.launch { holder.drawSignaturesForPage(position) }
            fabObserver.invoke(signatures)
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // cancelChildren leaves the scope itself active, so jobs can still launch if the adapter
        // is attached again.
        scope.coroutineContext.cancelChildren()
    }

    /** The page image (PageFlowLambda renders it), or null. */
    suspend fun pageBitmapLoader(position: Int): Bitmap? = pageRenderer.invoke(position) as Bitmap?

    /** The page container is not measured yet: the signatures are drawn after its layout. */
    fun relayoutPage(holder: SignatureViewHolder2, position: Int) {
        holder.signatureContainer.addOnLayoutChangeListener(SignatureLayoutListener(holder, this, position))
    }

    private fun clearOverlays(holder: SignatureViewHolder2) {
        val container = holder.signatureContainer
        // Walking backward keeps indices valid: removing index 3 of 5 leaves indices 0 to 2
        // unchanged.
        for (index in container.childCount - 1 downTo 0) {
            val child = container.getChildAt(index)
            // Reference comparison keeps the two fixed children and removes every overlay.
            if (child !== holder.pageImage && child !== holder.pageLoadingProgress) {
                container.removeViewAt(index)
            }
        }
    }
}
