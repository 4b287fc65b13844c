// Stands for coil.intercept.RealInterceptorChain (internal): runs the interceptors in order.
package pipeline.continuation

import app.imageload.EventListener
import l3.ImageRequest
import l3.ImageResult
import size.Size

class InterceptorChain(
    val initialRequest: ImageRequest,
    val interceptors: List<Interceptor>,
    val index: Int,
    val request: ImageRequest,
    val size: Size,
    val eventListener: EventListener,
    val isPlaceholderCached: Boolean,
) {
    /**
     * Skips Coil's checks that each request keeps the initial context, target, lifecycle and size
     * resolver.
     */
    suspend fun proceed(request: ImageRequest): ImageResult =
        interceptors[index].intercept(
            InterceptorChain(initialRequest, interceptors, index + 1, request, size, eventListener, isPlaceholderCached))
}
