// kotlin.Lazy (kotlin-stdlib): LazyKt.lazy(initializer), another name of app.core.LazyValue
package u9;

import kotlin.jvm.functions.Function0;

public class g_2 extends app.core.LazyValue {
    public g_2(Function0 initializer) { super(initializer); }
}
