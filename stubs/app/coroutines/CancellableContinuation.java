// Stands for kotlinx.coroutines.CancellableContinuationImpl (resume(value) = resumeWith(value)).
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public class CancellableContinuation extends CancellableContinuationImpl<Object> {
    public CancellableContinuation(Continuation<Object> delegate, int resumeMode) {
        super(delegate, resumeMode);
    }

    public void resume(Object value) {
        resumeWith(value);
    }
}
