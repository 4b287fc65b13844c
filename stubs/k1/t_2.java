// Stands for androidx.navigation.NavDestination: wraps the real destination; D = getId(), p = getParent(),
// g(args) = addInDefaultArgs. A NavGraph comes wrapped as k1.v_2. F is the library's Companion, read and unused.
package k1;

import android.os.Bundle;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;

public class t_2 {
    public static int F;
    public final NavDestination destination;
    /**
     * D and p are fixed at construction, unlike NavDestination's getId and getParent, which read
     * current values.
     */
    public final int D;
    public final t_2 p;

    public t_2(NavDestination destination) {
        this.destination = destination;
        this.D = destination.getId();
        this.p = of(destination.getParent());
    }

    public static t_2 of(NavDestination destination) {
        if (destination == null) {
            return null;
        }
        return destination instanceof NavGraph ? new v_2((NavGraph) destination) : new t_2(destination);
    }

    public Bundle g(Bundle args) {
        return destination.addInDefaultArgs(args);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof t_2 && ((t_2) other).destination.equals(destination);
    }

    @Override
    public int hashCode() {
        return destination.hashCode();
    }
}
