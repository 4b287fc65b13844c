// Stands for kotlin.UnsafeLazyImpl (internal): n = initializer, p = _value (u9.h_2.b until computed).
package u9;

import kotlin.jvm.functions.Function0;

public class i implements b_2 {
    public Object n;
    public Object p = h_2.b;

    @Override
    public Object getValue() {
        // No constructor sets n, as UnsafeLazyImpl's does.
        if (p == h_2.b) {
            p = ((Function0) n).invoke();
            n = null;
        }
        return p;
    }

    @Override
    public boolean isInitialized() {
        return p != h_2.b;
    }
}
