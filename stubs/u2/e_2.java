// Stands for androidx.work.impl.constraints.controllers.NetworkNotRoamingController.
package u2;

public class e_2 extends c_2 {
    public e_2(v2.e_2 tracker) {
        super(tracker);
    }

    @Override
    public boolean b(Object value) {
        // WorkManager's controller tests a NetworkState instead.
        return !Boolean.TRUE.equals(value);
    }
}
