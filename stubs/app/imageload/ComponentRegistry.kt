// Stands for coil.ComponentRegistry.
package app.imageload

/**
 * Lists only; Coil's lookup and builder methods are absent.
 */
class ComponentRegistry(
    val interceptors: List<pipeline.continuation.Interceptor> = emptyList(),
    val mappers: List<Pair<Any, Class<*>>> = emptyList(),
    val keyers: List<Pair<Any, Class<*>>> = emptyList(),
    val fetcherFactories: List<Pair<Any, Class<*>>> = emptyList(),
    val decoderFactories: List<Any> = emptyList(),
)
