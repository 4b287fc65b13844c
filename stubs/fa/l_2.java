// kotlin.jvm.functions.Function1 (kotlin-stdlib): invoke(x) under the shrunk name g(x)
package fa;

import kotlin.jvm.functions.Function1;

public interface l_2 extends Function1<Object, Object> {
    Object g(Object value);

    @Override
    default Object invoke(Object value) { return g(value); }
}
