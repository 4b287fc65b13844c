// Stands for androidx.work.impl.constraints.trackers.NetworkStateTracker.
package v2;

public class e_2 extends ConstraintTracker {
}
