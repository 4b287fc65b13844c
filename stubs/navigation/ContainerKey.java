// Stands for androidx.navigation.NavBackStackEntry (link of the chain rooted at app.navigation.BackStackEntry).
package navigation;

import androidx.navigation.NavBackStackEntry;

public class ContainerKey extends app.lifecycle.ViewModelOwner {
    public ContainerKey(NavBackStackEntry entry) {
        super(entry);
    }
}
