// Stands for the observer of coil.util.Lifecycles.awaitStarted (internal): resumes the continuation on onStart.
package p3

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class LifecycleObserverCallback(private val continuation: Continuation<Unit>) : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) = continuation.resume(Unit)
}
