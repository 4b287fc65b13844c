// Stands for androidx.work.impl.constraints.trackers.ConstraintTracker: b = removeListener.
package v2;

import java.util.LinkedHashSet;

public class ConstraintTracker {
    public final LinkedHashSet listeners = new LinkedHashSet();

    public void b(Object listener) {
        // WorkManager's also stops tracking once empty.
        listeners.remove(listener);
    }
}
