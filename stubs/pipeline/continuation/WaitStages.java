// Stands for the Coil interceptor chain step whose suspend await the hand-made WaitContinuation resumes (not copied).
package pipeline.continuation;

import kotlin.coroutines.Continuation;

public abstract class WaitStages {
    public abstract Object await(Object input, Continuation continuation);
}
