// kotlin.Lazy (kotlin-stdlib): LazyKt.lazy(initializer), another name of u9.g_2
package delegates;

import kotlin.jvm.functions.Function0;

public class Slide extends u9.g_2 {
    public Slide(Function0 initializer) { super(initializer); }
}
