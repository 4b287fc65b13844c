// Stands for androidx.lifecycle.ViewModelProvider (getKeyed(class, key) = get(key, class)); used by ProviderSwitch.
package viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public class ViewModelLookup extends ViewModelProvider {
    public ViewModelLookup(ViewModelStoreOwner owner, ViewModelProvider.Factory factory) {
        super(owner, factory);
    }

    /** The trailing int is the shrunk default-arguments mask of the Kotlin constructor; ignored. */
    public ViewModelLookup(ViewModelStore store, ViewModelProvider.Factory factory, int defaultsMask) {
        super(store, factory);
    }

    public final <T extends ViewModel> T getKeyed(Class<T> modelClass, String key) {
        return get(key, modelClass);
    }
}
