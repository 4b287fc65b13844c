// Stands for coil.request.ViewTargetRequestDelegate (internal): the job of a request with a view target.
package l3

import androidx.lifecycle.Lifecycle
import app.imageutil.ViewTarget
import kotlinx.coroutines.Job

class ViewTargetRequestDelegate(
    val imageLoader: Any?,
    val initialRequest: ImageRequest,
    val target: ViewTarget,
    val lifecycle: Lifecycle,
    val job: Job,
) : RequestDelegate {
    /**
     * Unlike Coil, throws without first handing itself to the view's request manager.
     */
    override fun assertActive() {
        if (!target.view.isAttachedToWindow) {
            throw java.util.concurrent.CancellationException("'ViewTarget.view' must be attached to a window.")
        }
    }
}
