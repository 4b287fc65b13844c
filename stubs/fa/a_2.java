// kotlin.jvm.functions.Function0 (kotlin-stdlib): invoke() under the shrunk name c()
package fa;

import kotlin.jvm.functions.Function0;

public interface a_2 extends Function0<Object> {
    Object c();

    @Override
    default Object invoke() { return c(); }
}
