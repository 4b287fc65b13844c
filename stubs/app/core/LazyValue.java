// kotlin.Lazy (kotlin-stdlib): the synchronized lazy of LazyKt.lazy(initializer)
package app.core;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public class LazyValue implements Lazy {
    private final Lazy lazy;

    public LazyValue(Function0 initializer) { this.lazy = LazyKt.lazy(initializer); }

    @Override
    public Object getValue() { return lazy.getValue(); }

    @Override
    public boolean isInitialized() { return lazy.isInitialized(); }
}
