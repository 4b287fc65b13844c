// Stands for WorkManager's battery, storage and network ConstraintControllers, which R8 merged by kind
// (0 charging, 1 battery not low, 2 network connected, 3 network unmetered, 4 storage not low).
package u2;

public class a_2 extends c_2 {
    public final int kind;

    public a_2(v2.ConstraintTracker tracker, int kind) {
        super(tracker);
        this.kind = kind;
    }

    @Override
    public boolean b(Object value) {
        // kind is ignored; the network controllers test a NetworkState instead.
        return !Boolean.TRUE.equals(value);
    }
}
