/*
 * Singleton c9.d_2 handler whose a method always throws; class loading runs a two-deep p1.a_2.o
 * chain once.
 */
package app.lifecycle;

import app.lifecycle.k_2;
import app.lifecycle.o_2;

public final class ThrowingHandler9 implements c9.d_2 {
    public static final ThrowingHandler9 INSTANCE = new ThrowingHandler9();

    static {
        p1.a_2.u(p1.a_2.o(o_2.class, p1.a_2.h(p1.a_2.o(o_2.class, new k_2(1)), 2)));
    }

    @Override
    public final void a(Object value, Object target) {
        // target is unused.
        throw p1.a_2.i(value);
    }
}
