/*
 * Builds an image-loading pipeline and runs requests through it. The init block wraps the given
 * registry in a builder and adds mappers, keyers, fetcher factories and one bitmap decoder
 * factory. It then freezes them into components and appends an EngineInterceptor to the registered
 * interceptors. enqueue launches executeMain on the loader's scope and returns a Disposable, which
 * for view targets is kept per view in its request manager. executeMain merges the defaults into
 * the request, waits for the lifecycle to start, runs the interceptor chain on the request's
 * interceptor dispatcher and passes the resulting drawable to the target.
 */
package app.imageload

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Looper
import app.imageload2.BitmapDecoderFactory
import app.lifecycle.awaitStarted
import app.lifecycle.toImmutableList
import f3.HttpFetcherFactory
import f3.SourceFetcherFactory
import pipeline.continuation.EngineInterceptor
import pipeline.continuation.Interceptor
import pipeline.continuation.InterceptorChain
import h3.FileKeyer
import h3.UriKeyer
import i3.DataMapper
import j3.MemoryCache
import java.io.File
import java.nio.ByteBuffer
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import l3.BaseRequestDelegate
import l3.DefaultRequestOptions
import l3.Disposable
import l3.ErrorResult
import l3.ImageRequest
import l3.ImageRequestBuilder
import l3.ImageResult
import l3.NullRequestData
import l3.NullRequestDataException
import l3.RequestDelegate
import l3.SuccessResult
import l3.ViewTargetDisposable
import l3.ViewTargetRequestDelegate
import app.imageutil.ViewTarget
import p3.ImageLoaderOptions
import p3.SystemCallbacks
import p3.requestManager
import r5.ComponentRegistryBuilder
import okhttp3.HttpUrl
import z6.RequestService

class ImageLoader(
    val context: Context,
    val defaults: DefaultRequestOptions,
    lazyValue: Lazy<MemoryCache?>,
    diskCacheLazy: Lazy<*>,
    callFactoryLazy: Lazy<*>,
    componentRegistry: ComponentRegistry,
    val options: ImageLoaderOptions
) {
    /**
     * Lazy delegation creates the memory cache on first access, not at construction.
     */
    val memoryCache by lazyValue
    /**
     * SupervisorJob keeps one failed request from cancelling the others, and the empty handler
     * swallows uncaught exceptions. Main.immediate runs a launched body at once when the caller is
     * already on the main thread.
     */
    val scope = CoroutineScope(
        SupervisorJob() + Dispatchers.Main.immediate + CoroutineExceptionHandler { _, _ -> }
    )
    val requestService: RequestService
    val components: ComponentRegistry
    val interceptors: List<Interceptor>

    init {
        // The same SystemCallbacks instance is shared by RequestService and by the
        // EngineInterceptor.
        val systemCallbacks = SystemCallbacks(this)
        requestService = RequestService(this, systemCallbacks)
        val builder = ComponentRegistryBuilder(componentRegistry)
        // Registration order is kept in the immutable lists built below, and several entries share
        // a type, such as Uri.
        builder.addMapper(DataMapper(2), HttpUrl::class.java)
        builder.addMapper(DataMapper(5), String::class.java)
        builder.addMapper(DataMapper(1), Uri::class.java)
        builder.addMapper(DataMapper(4), Uri::class.java)
        builder.addMapper(DataMapper(3), Int::class.javaObjectType)
        builder.addMapper(DataMapper(0), ByteArray::class.java)
        builder.keyers.add(Pair(UriKeyer(), Uri::class.java))
        // The option decides whether FileKeyer takes the file's last-modified time into account.
        builder.keyers.add(Pair(FileKeyer(options.addLastModifiedToFileCacheKey), File::class.java))
        // The HTTP fetcher gets the Lazy holders for the call factory and the disk cache rather
        // than their values.
        builder.addFetcherFactory(
            HttpFetcherFactory(callFactoryLazy, diskCacheLazy, options.respectCacheHeaders),
            Uri::class.java
        )
        builder.addFetcherFactory(SourceFetcherFactory(5), File::class.java)
        builder.addFetcherFactory(SourceFetcherFactory(0), Uri::class.java)
        builder.addFetcherFactory(SourceFetcherFactory(3), Uri::class.java)
        builder.addFetcherFactory(SourceFetcherFactory(6), Uri::class.java)
        builder.addFetcherFactory(SourceFetcherFactory(4), Drawable::class.java)
        builder.addFetcherFactory(SourceFetcherFactory(1), Bitmap::class.java)
        builder.addFetcherFactory(SourceFetcherFactory(2), ByteBuffer::class.java)
        builder.decoderFactories.add(
            BitmapDecoderFactory(options.bitmapFactoryMaxParallelism, options.exifOrientationPolicy)
        )
        // The registered interceptors are used both in components and at the front of the
        // interceptor list.
        val registeredInterceptors = builder.interceptors.toImmutableList()
        components = ComponentRegistry(
            registeredInterceptors,
            builder.mappers.toImmutableList(),
            builder.keyers.toImmutableList(),
            builder.fetcherFactories.toImmutableList(),
            builder.decoderFactories.toImmutableList()
        )
        // The EngineInterceptor is placed after every registered interceptor, and the chain in
        // executeMain starts at index 0.
        interceptors = registeredInterceptors + EngineInterceptor(this, systemCallbacks, requestService)
        AtomicBoolean(false)
    }

    fun enqueue(request: ImageRequest): Disposable {
        // The launch happens before the disposable is chosen. On the main thread, Main.immediate
        // can run executeMain up to its first suspension before this function returns.
        scope.launch { executeMain(request) }
        val target = request.target
        if (target is ViewTarget) {
            val requestManager = requestManager(target.view)
            // Locking on the manager makes concurrent enqueues for the same view settle on one
            // current disposable.
            return synchronized(requestManager) {
                val current = requestManager.currentDisposable
                // The current disposable is only reused for a restart on the main thread.
                if (current == null || Looper.myLooper() != Looper.getMainLooper() || !requestManager.isRestart) {
                    requestManager.pendingClear?.cancel()
                    requestManager.pendingClear = null
                    val disposable = ViewTargetDisposable(requestManager.view)
                    requestManager.currentDisposable = disposable
                    return disposable
                }
                // The restart flag is consumed here, so the next enqueue creates a new disposable.
                requestManager.isRestart = false
                current
            }
        }
        // Targets that are not views get a NullRequestData(1) as their Disposable.
        return NullRequestData(1)
    }

    suspend fun executeMain(request: ImageRequest): ImageResult {
        // The launching coroutine's job is handed to the delegate, which ties the request to that
        // job.
        val job = coroutineContext.job
        val target = request.target
        val requestDelegate: RequestDelegate = if (target is ViewTarget) {
            ViewTargetRequestDelegate(requestService.imageLoader, request, target, request.lifecycle, job)
        } else {
            BaseRequestDelegate(request.lifecycle, job)
        }
        // This check runs before any work, including the null-data check.
        requestDelegate.assertActive()

        // The defaults are merged into the request, and the resolved scale is cleared before
        // build.
        val builder = ImageRequestBuilder(request, request.context)
        builder.defaults = defaults
        builder.resolvedScale = null
        val newRequest = builder.build()
        val eventListener = EventListener.NONE

        try {
            // This throw lands in the catch below, so null data ends as an ErrorResult on the
            // target.
            if (newRequest.data == NullRequestData.INSTANCE) {
                throw NullRequestDataException("The request's data is null.")
            }
            requestDelegate.start()
            // The request suspends here until its lifecycle reaches the started state.
            newRequest.lifecycle.awaitStarted()

            // Resolves the lazily created memory cache.
            memoryCache

            // The target is cleared before loading, so an old image is not left showing during the
            // load.
            newRequest.target?.updateDrawable(null)
            val size = newRequest.sizeResolver.size()
            val placeholderBitmap: Bitmap? = null
            // placeholderBitmap is always null here, so the chain gets false for that flag.
            val result = withContext(newRequest.interceptorDispatcher) {
                InterceptorChain(
                    newRequest,
                    interceptors,
                    0,
                    newRequest,
                    size,
                    eventListener,
                    placeholderBitmap != null
                ).proceed(newRequest)
            }
            // A result that is neither success nor error leaves the target untouched.
            when (result) {
                is SuccessResult -> newRequest.target?.updateDrawable(result.drawable)
                is ErrorResult -> applyErrorResult(result, newRequest.target, eventListener)
            }
            return result
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so the coroutine is cancelled normally. Every other
            // throwable becomes an ErrorResult from requestService.
            if (throwable is CancellationException) {
                throw throwable
            }
            val result = requestService.errorResult(newRequest, throwable)
            applyErrorResult(result, newRequest.target, eventListener)
            return result
        } finally {
            // complete runs on every exit: success, error, or cancellation.
            requestDelegate.complete()
        }
    }

    companion object {
        fun applyErrorResult(
            result: ErrorResult,
            imageViewTarget: ViewTarget?,
            listener: EventListener
        ) {
            // The target shows the result's error drawable. Without a target, nothing happens.
            imageViewTarget?.updateDrawable(result.drawable)
        }
    }
}
