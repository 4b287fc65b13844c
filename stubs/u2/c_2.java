// Stands for androidx.work.impl.constraints.controllers.ConstraintController: a = matching work ids, b = current
// value (field) and isConstrained (method), c = the tracker, d = the listener (field) and updateCallback (method);
// c(ids) replaces the ids.
package u2;

import java.util.ArrayList;
import java.util.Collection;

public abstract class c_2 {
    public final ArrayList a = new ArrayList();
    public Object b;
    public final v2.ConstraintTracker c;
    public b_2 d;

    public c_2(v2.ConstraintTracker tracker) {
        this.c = tracker;
    }

    public abstract boolean b(Object value);

    public void c(Collection workIds) {
        a.clear();
        a.addAll(workIds);
    }

    /**
     * Only stores the listener; updateCallback also reports ids as met or not met.
     */
    public void d(b_2 listener, Object value) {
        this.d = listener;
    }
}
