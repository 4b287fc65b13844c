// kotlin.Lazy (kotlin-stdlib): LazyKt.lazy(initializer), another name of u9.g_2
package owners;

import kotlin.jvm.functions.Function0;

public class OwnerSupplier extends u9.g_2 {
    public OwnerSupplier(Function0 initializer) { super(initializer); }
}
