/*
 * Saved frame for PipelineStages.processOptions. It keeps the flow, up to four step objects and
 * the input and output values alive across suspensions, so the method can pick up after each step
 * when resumed through invokeSuspend.
 */
package pipeline.continuation;

import ga.o_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessOptionsContinuation extends ContinuationImpl {
    public final PipelineStages outer;

    public Object lastValue;
    /**
     * The low bits select the step at which processOptions continues.
     */
    public int label;
    public PipelineStages owner;
    public l3.j_2 flow;
    public o_2 firstStep;
    public o_2 lastStep;
    public Object input;
    public Object output;
    public o_2 secondStep;
    public o_2 thirdStep;

    public ProcessOptionsContinuation(final PipelineStages outer, final ContinuationImpl continuationBase) {
        super(continuationBase);
        this.outer = outer;
    }

    // Stores the resume value, flags the call as resumed and re-enters the suspended method.
    @Override
    public final Object invokeSuspend(final Object o) {
        this.lastValue = o;
        this.label |= Integer.MIN_VALUE;
        // Re-enters processOptions with null arguments; its real inputs come back from the fields
        // of this frame.
        return PipelineStages.processOptions(this.outer, null, null, null, null, this);
    }
}
