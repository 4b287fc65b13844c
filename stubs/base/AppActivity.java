// Stands for androidx.appcompat.app.AppCompatActivity: MainActivity's base (a name of the h.g_2 stub), with the shrunk
// names of the ComponentActivity view-model getters.
package base;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

public class AppActivity extends host.HostActivity {
    /** getDefaultViewModelProviderFactory() */
    public final ViewModelProvider.Factory a() {
        return getDefaultViewModelProviderFactory();
    }

    /** getDefaultViewModelCreationExtras() */
    public final CreationExtras b() {
        return getDefaultViewModelCreationExtras();
    }

    /** getViewModelStore() */
    public final ViewModelStore c() {
        return getViewModelStore();
    }
}
