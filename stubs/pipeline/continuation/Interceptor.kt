// Stands for coil.intercept.Interceptor.
package pipeline.continuation

import l3.ImageResult

fun interface Interceptor {
    suspend fun intercept(chain: InterceptorChain): ImageResult
}
