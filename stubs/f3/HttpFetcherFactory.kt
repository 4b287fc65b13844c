// Stands for coil.fetch.HttpUriFetcher.Factory (call factory, disk cache, respectCacheHeaders).
package f3

class HttpFetcherFactory(val callFactory: Lazy<*>, val diskCache: Lazy<*>, val respectCacheHeaders: Boolean)
