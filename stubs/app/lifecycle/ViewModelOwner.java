// Stands for androidx.navigation.NavBackStackEntry as a view-model owner (link of the chain rooted at app.navigation.BackStackEntry).
package app.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavBackStackEntry;

public class ViewModelOwner extends app.navigation.BackStackEntry {
    public final CreationExtras defaultViewModelCreationExtras;

    public ViewModelOwner(NavBackStackEntry entry) {
        super(entry);
        this.defaultViewModelCreationExtras = entry.getDefaultViewModelCreationExtras();
    }
}
