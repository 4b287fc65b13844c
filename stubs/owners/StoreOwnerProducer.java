// kotlin.Lazy (kotlin-stdlib): LazyKt.lazy(initializer), another name of u9.g_2
package owners;

import kotlin.jvm.functions.Function0;

public class StoreOwnerProducer extends u9.g_2 {
    public StoreOwnerProducer(Function0 initializer) { super(initializer); }
}
