// Stands for androidx.work.impl.constraints.trackers.BatteryNotLowTracker.
package v2;

public class b_2 extends ConstraintTracker {
}
