package pipeline.continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps the state of delay between suspensions, including the WaitStages in use.
 */
public final class DelayContinuation extends ContinuationImpl {
    public final PipelineStages outer;

    public int label;
    public PipelineStages owner;
    public Object result;
    public WaitStages waitStages;

    public DelayContinuation(final PipelineStages outer, final ContinuationImpl continuationBase) {
        super(continuationBase);
        this.outer = outer;
    }

    // Stores the resume value, flags the call as resumed and re-enters the suspended method.
    @Override
    public final Object invokeSuspend(final Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        // Only this continuation is passed; the other argument is null.
        return this.outer.delay(null, this);
    }
}
