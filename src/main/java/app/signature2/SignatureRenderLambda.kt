/*
 * Coroutine body whose invoke only calls drawSignaturesForPage on the stored holder and page,
 * finishing when that suspend call returns.
 */
package app.signature2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Draws the page's placed signatures once its container has been laid out. */
class SignatureRenderLambda(
    private val holder: SignatureViewHolder2,
    private val page: Int,
    continuation: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = holder.drawSignaturesForPage(page)
}
