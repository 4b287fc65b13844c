// Stands for coil.request.ImageRequest.Builder(request, context): defaults, resolvedScale, build().
package l3

import android.content.Context

class ImageRequestBuilder(val request: ImageRequest, val context: Context) {
    var defaults: DefaultRequestOptions? = null
    var resolvedScale: Any? = null

    /**
     * Ignores defaults and resolvedScale, which Coil's Builder applies to the built request.
     */
    fun build(): ImageRequest = ImageRequest(context, request.data, request.target, request.lifecycle,
        request.sizeResolver, request.interceptorDispatcher)
}
