// Stands for coil.request.RequestService (internal): the loader and errorResult(request, throwable).
package z6

import l3.ErrorResult
import l3.ImageRequest

class RequestService(val imageLoader: Any, val systemCallbacks: Any) {
    /**
     * The drawable here is always null; coil takes the request's error or fallback drawable.
     */
    fun errorResult(request: ImageRequest, throwable: Throwable): ErrorResult = ErrorResult(null, request, throwable)
}
