// Stands for coil.request.ImageRequest as the RealImageLoader copy reads it.
package l3

import android.content.Context
import androidx.lifecycle.Lifecycle
import app.imageutil.ViewTarget
import kotlinx.coroutines.CoroutineDispatcher
import size.Size

class ImageRequest(
    val context: Context,
    val data: Any?,
    val target: ViewTarget?,
    val lifecycle: Lifecycle,
    val sizeResolver: SizeResolver,
    val interceptorDispatcher: CoroutineDispatcher,
) {
    /** coil.size.SizeResolver as a suspend function. */
    fun interface SizeResolver {
        suspend fun size(): Size
    }
}
