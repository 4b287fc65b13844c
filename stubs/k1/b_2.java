// Stands for the NavDestination.hierarchy step of navigation-common (destination -> its parent), as k1.b_2.C.
package k1;

import kotlin.jvm.functions.Function1;

public class b_2 {
    public static final Function1<Object, Object> C = destination -> ((t_2) destination).p;
}
