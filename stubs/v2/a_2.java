// Stands for androidx.work.impl.constraints.trackers.BatteryChargingTracker.
package v2;

public class a_2 extends ConstraintTracker {
}
