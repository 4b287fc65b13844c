// Stands for the cropper's BitmapLoadingWorkerJob onPostExecute step (internal): hands the load result to its request.
package app.dispatch

import app.crop.ImageLoadRequest
import app.crop.LoadResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class MainThreadTask(
    private val request: ImageLoadRequest,
    private val result: LoadResult,
    continuation: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = request.deliverResult(result)
}
