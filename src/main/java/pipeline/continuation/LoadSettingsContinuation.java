/*
 * Saved frame for the suspending PipelineStages.loadSettings. It keeps that method's channel,
 * collector, shared flow, counter and state between suspensions, so the method can continue where
 * it stopped.
 */
package pipeline.continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import l3.n_2;

public final class LoadSettingsContinuation extends ContinuationImpl {
    public final PipelineStages outer;

    public l3.j_2 channel;
    public n_2 collector;
    public int count;
    public Object lastValue;
    /**
     * The low bits hold the resume point inside loadSettings.
     */
    public int label;
    public c3.b_2 state;
    public PipelineStages owner;
    public Object result;
    public c3.c_2 sharedFlow;

    public LoadSettingsContinuation(final PipelineStages outer, final ContinuationImpl continuationBase) {
        super(continuationBase);
        this.outer = outer;
    }

    // Stores the resume value, flags the call as resumed and re-enters the suspended method.
    @Override
    public final Object invokeSuspend(final Object o) {
        this.lastValue = o;
        this.label |= Integer.MIN_VALUE;
        // The null arguments are ignored on resume; loadSettings takes its values from this
        // frame's fields.
        return this.outer.loadSettings(null, null, null, null, null, this);
    }
}
