// kotlin.coroutines.Continuation (kotlin-stdlib)
package x9;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface d_2 extends Continuation<Object> {
    /** The coroutine machinery hands in plain Continuations: view one as a d_2 that forwards to it. */
    static d_2 of(Continuation<Object> continuation) {
        // A null continuation comes back as null, and a d_2 comes back unwrapped.
        if (continuation == null || continuation instanceof d_2) return (d_2) continuation;
        return new d_2() {
            @Override
            public CoroutineContext getContext() { return continuation.getContext(); }

            @Override
            public void resumeWith(Object result) { continuation.resumeWith(result); }
        };
    }
}
