/*
 * Suspends the caller until the lifecycle is at least STARTED, returning at once if it already is;
 * otherwise it registers an observer that is handed the continuation.
 */
package app.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import kotlinx.coroutines.suspendCancellableCoroutine
import p3.LifecycleObserverCallback

object LifecycleWaiter {

    @JvmStatic
    suspend fun awaitStarted(lifecycle: Lifecycle) {
        if (lifecycle.currentState >= Lifecycle.State.STARTED) return

        var observer: LifecycleObserver? = null
        try {
            suspendCancellableCoroutine { continuation ->
                val callbackObserver = LifecycleObserverCallback(continuation)
                observer = callbackObserver
                lifecycle.addObserver(callbackObserver)
            }
        } finally {
            // Runs whether the wait resumes or is cancelled, so the observer is removed either
            // way.
            observer?.let(lifecycle::removeObserver)
        }
    }
}
