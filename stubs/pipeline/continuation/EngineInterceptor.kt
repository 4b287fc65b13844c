// Stands for coil.intercept.EngineInterceptor (internal), the last interceptor; its fetch/decode body is not part
// of the copied code (see PipelineStages).
package pipeline.continuation

import l3.ImageResult

/**
 * Always throws, whereas Coil's EngineInterceptor fetches and decodes.
 */
class EngineInterceptor(val imageLoader: Any, val systemCallbacks: Any, val requestService: Any) : Interceptor {
    override suspend fun intercept(chain: InterceptorChain): ImageResult =
        throw UnsupportedOperationException("EngineInterceptor.intercept")
}
