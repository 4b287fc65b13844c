package pipeline.continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps the state of WaitStages.await between suspensions, including the PipelineStages it works
 * with.
 */
public final class WaitContinuation extends ContinuationImpl {
    public final WaitStages outer;

    public int label;
    public WaitStages owner;
    public Object result;
    public PipelineStages stages;

    public WaitContinuation(final WaitStages outer, final ContinuationImpl continuationBase) {
        super(continuationBase);
        this.outer = outer;
    }

    // Stores the resume value, flags the call as resumed and re-enters the suspended method.
    @Override
    public final Object invokeSuspend(final Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        // Only this continuation is passed; the other argument is null.
        return this.outer.await(null, this);
    }
}
