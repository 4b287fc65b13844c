/*
 * Adapts a one-argument function into a Kotlin Lambda of arity 1. invoke discards the handler's
 * return value and always returns Unit.
 */
package app.livedata;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** A LiveData change handler: hands each value to the wrapped function. */
public class ChangeCallback extends Lambda implements Function1 {
    public final Function1 handler;

    public ChangeCallback(Function1 handler) {
        super(1);
        this.handler = handler;
    }

    @Override
    public Object invoke(Object value) {
        handler.invoke(value);
        return Unit.INSTANCE;
    }
}
