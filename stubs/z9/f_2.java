// kotlin.coroutines.jvm.internal.SuspendLambda (kotlin-stdlib): create as b, invokeSuspend as e
package z9;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class f_2 extends SuspendLambda implements x9.d_2 {
    public f_2(Continuation completion) { super(2, completion); }

    public abstract x9.d_2 b(Object value, x9.d_2 completion);

    public abstract Object e(Object result);

    @Override
    public final Continuation create(Object value, Continuation completion) { return b(value, x9.d_2.of(completion)); }

    @Override
    protected final Object invokeSuspend(Object result) { return e(result); }

    /** Function2.invoke(receiver, completion) of a suspend lambda: a fresh copy run from its start. */
    public Object invoke(Object receiver, Object completion) {
        return ((f_2) create(receiver, (Continuation) completion)).e(Unit.INSTANCE);
    }
}
