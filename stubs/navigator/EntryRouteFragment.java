// Stands for androidx.navigation.fragment.FragmentNavigator's private state (pendingOps and the fragment observer
// factory): only ImageSettingsObserver's unreachable merged kind 1 names it, so this only lets that case compile.
package navigator;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

public abstract class EntryRouteFragment {
    public ArrayList pendingOperations;
    public Function1 observerFactory;
}
