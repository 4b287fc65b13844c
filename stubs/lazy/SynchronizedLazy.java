// kotlin.Lazy (kotlin-stdlib): LazyKt.lazy(initializer), another name of u9.g_2
package lazy;

import kotlin.jvm.functions.Function0;

public class SynchronizedLazy extends u9.g_2 {
    public SynchronizedLazy(Function0 initializer) { super(initializer); }
}
