// kotlin.jvm.functions.Function2 (kotlin-stdlib): invoke(x, y) under the shrunk name o(x, y)
package fa;

import kotlin.jvm.functions.Function2;

public interface p_2 extends Function2<Object, Object, Object> {
    Object o(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) { return o(first, second); }
}
