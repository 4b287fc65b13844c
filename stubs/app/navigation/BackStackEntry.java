// Stands for androidx.navigation.NavBackStackEntry as a view-model owner: wraps the real entry (it is final).
// Root of the chain app.navigation.BackStackEntry <- app.lifecycle.ViewModelOwner <- k1.g_2; k1.x_2 hands out k1.g_2.
package app.navigation;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavBackStackEntry;

/**
 * Unlike NavBackStackEntry, this is no LifecycleOwner or SavedStateRegistryOwner: only the
 * view-model store, default factory and creation extras pass through.
 */
public class BackStackEntry implements ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
    public final NavBackStackEntry entry;
    public final ViewModelProvider.Factory defaultFactory;

    public BackStackEntry(NavBackStackEntry entry) {
        this.entry = entry;
        this.defaultFactory = entry.getDefaultViewModelProviderFactory();
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return entry.getViewModelStore();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return defaultFactory;
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return entry.getDefaultViewModelCreationExtras();
    }

    public CreationExtras getCreationExtras() {
        return entry.getDefaultViewModelCreationExtras();
    }
}
