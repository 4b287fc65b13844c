// Stands for androidx.navigation.NavGraph.Companion (a = findStartDestination).
package app.lifecycle;

import androidx.navigation.NavGraph;

public class sa_2 {
    public static k1.t_2 a(NavGraph graph) {
        return k1.t_2.of(NavGraph.Companion.findStartDestination(graph));
    }
}
