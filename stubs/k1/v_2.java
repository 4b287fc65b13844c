// Stands for androidx.navigation.NavGraph (a k1.t_2 whose destination is a graph); L is the library's Companion, read and unused.
package k1;

import androidx.navigation.NavGraph;

public class v_2 extends t_2 {
    public static int L;

    public v_2(NavGraph graph) {
        super(graph);
    }
}
