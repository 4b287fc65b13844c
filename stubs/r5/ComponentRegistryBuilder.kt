// Stands for coil.ComponentRegistry.Builder: interceptors, mappers, keyers, fetcher and decoder factories.
package r5

/**
 * Lacks build() and the interceptor, keyer and decoder adders of Coil's builder.
 */
class ComponentRegistryBuilder(registry: app.imageload.ComponentRegistry) {
    val interceptors: MutableList<pipeline.continuation.Interceptor> = registry.interceptors.toMutableList()
    val mappers: MutableList<Pair<Any, Class<*>>> = registry.mappers.toMutableList()
    val keyers: MutableList<Pair<Any, Class<*>>> = registry.keyers.toMutableList()
    val fetcherFactories: MutableList<Pair<Any, Class<*>>> = registry.fetcherFactories.toMutableList()
    val decoderFactories: MutableList<Any> = registry.decoderFactories.toMutableList()

    fun addMapper(mapper: Any, type: Class<*>) = apply { mappers += mapper to type }

    fun addFetcherFactory(factory: Any, type: Class<*>) = apply { fetcherFactories += factory to type }
}
