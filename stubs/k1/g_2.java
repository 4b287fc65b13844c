// Stands for androidx.navigation.NavBackStackEntry (leaf of the chain app.navigation.BackStackEntry <- app.lifecycle.ViewModelOwner <- navigation.ContainerKey <- k1.g_2):
// c() = getViewModelStore, b() = getDefaultViewModelCreationExtras, I = getDefaultViewModelProviderFactory,
// p = getDestination, e() = getArguments.
package k1;

import android.os.Bundle;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavBackStackEntry;

public class g_2 extends navigation.ContainerKey {
    public final ViewModelProvider.Factory I;
    public final t_2 p;

    public g_2(NavBackStackEntry entry) {
        super(entry);
        this.I = defaultFactory;
        this.p = t_2.of(entry.getDestination());
    }

    public ViewModelStore c() {
        return getViewModelStore();
    }

    public CreationExtras b() {
        return getDefaultViewModelCreationExtras();
    }

    public Bundle e() {
        return entry.getArguments();
    }
}
