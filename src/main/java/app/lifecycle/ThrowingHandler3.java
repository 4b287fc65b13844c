/*
 * Singleton c9.d_2 handler whose a method never returns normally; class loading runs a four-deep
 * p1.a_2.o chain once.
 */
package app.lifecycle;

import app.lifecycle.k_2;
import app.lifecycle.o_2;

public final class ThrowingHandler3 implements c9.d_2 {
    public static final ThrowingHandler3 INSTANCE = new ThrowingHandler3();

    static {
        p1.a_2.u(p1.a_2.o(o_2.class,
                p1.a_2.h(p1.a_2.o(o_2.class, p1.a_2.h(p1.a_2.o(o_2.class, p1.a_2.h(p1.a_2.o(o_2.class, new k_2(1)), 2)), 3)), 4)));
    }

    @Override
    public final void a(Object value, Object target) {
        // target is unused; the thrown object comes from value alone.
        throw p1.a_2.i(value);
    }
}
