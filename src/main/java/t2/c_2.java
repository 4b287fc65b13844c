/*
 * Tracks whether work ids are held back, using seven controllers built from the application
 * context and executor. All three methods lock the shared object c, so they never interleave with
 * each other: b replaces the tracked collection, a tests one id, and c empties the controllers'
 * lists.
 */
package t2;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;

import o2.m_2;

import u2.d_2;

import v2.e_2;
import v2.f_2;
import v2.g_2;

public final class c_2 implements u2.b_2 {
    public static final String d = m_2.g("WorkConstraintsTracker");
    public final b_2 a;
    public final u2.c_2[] b;
    public final Object c;

    public c_2(Context context, a3.a_2 executor, b_2 callback) {
        Context applicationContext = context.getApplicationContext();
        this.a = callback;
        b = new u2.c_2[]{new u2.a_2((v2.a_2) g_2.m(applicationContext, executor).n, 0),
                new u2.a_2((v2.b_2) g_2.m(applicationContext, executor).p, 1),
                new u2.a_2((f_2) g_2.m(applicationContext, executor).y, 4),
                new u2.a_2((e_2) g_2.m(applicationContext, executor).x, 2),
                new u2.a_2((e_2) g_2.m(applicationContext, executor).x, 3), new u2.e_2((e_2) g_2.m(applicationContext, executor).x),
                new d_2((e_2) g_2.m(applicationContext, executor).x)};
        c = new Object();
    }

    public final boolean a(String s) {
        synchronized (c) {
            for (u2.c_2 controller : b) {
                Object currentValue = controller.b;
                // An id counts as blocked only when a controller has a non-null current value,
                // controller.b returns true for that value, and the controller's list contains the
                // id. The first such controller is logged and ends the search.
                if (currentValue != null && controller.b(currentValue) && controller.a.contains(s)) {
                    m_2.e().c(d, "Work " + s + " constrained by " + controller.getClass().getSimpleName());
                    return false;
                }
            }
            return true;
        }
    }

    public final void b(Collection collection) {
        synchronized (c) {
            // Detach this tracker from every controller
            u2.c_2[] toDetach = b;
            for (u2.c_2 controller : toDetach) {
                // Every controller is detached before any receives the new collection, and all are
                // reattached only after all have it. A controller whose d is already null, or
                // already this tracker, is skipped.
                if (controller.d != null) {
                    controller.d = null;
                    controller.d(null, controller.b);
                }
            }
            // Hand the new collection to every controller
            u2.c_2[] toUpdate = b;
            for (u2.c_2 controller : toUpdate) {
                controller.c(collection);
            }
            // Attach this tracker again
            u2.c_2[] toAttach = b;
            for (u2.c_2 controller : toAttach) {
                if (controller.d != this) {
                    controller.d = this;
                    controller.d(this, controller.b);
                }
            }
        }
    }

    public final void c() {
        synchronized (c) {
            for (u2.c_2 controller : b) {
                ArrayList ids = controller.a;
                // Only controllers that had ids are cleared and passed to c.b, so with two
                // non-empty lists and five empty ones c.b is called twice.
                if (!ids.isEmpty()) {
                    ids.clear();
                    controller.c.b(controller);
                }
            }
        }
    }
}
