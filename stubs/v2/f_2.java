// Stands for androidx.work.impl.constraints.trackers.StorageNotLowTracker.
package v2;

public class f_2 extends ConstraintTracker {
}
