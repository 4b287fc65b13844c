// kotlin.coroutines.jvm.internal.ContinuationImpl (kotlin-stdlib): invokeSuspend as e
package z9;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class b_2 extends ContinuationImpl implements x9.d_2 {
    public b_2(Continuation completion) { super(completion); }

    public abstract Object e(Object result);

    @Override
    protected final Object invokeSuspend(Object result) { return e(result); }
}
