// Stands for androidx.navigation.NavBackStackEntry.Companion (e = create(context, destination, args, hostLifecycleState,
// viewModelStoreProvider)): only PdfActionLambda's unreachable merged case 3 names it.
package j8;

import android.content.Context;
import android.os.Bundle;
import androidx.lifecycle.Lifecycle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavViewModelStoreProvider;
import java.util.UUID;

public class f_2 {
    public static k1.g_2 e(Context context, k1.t_2 destination, Bundle args, Object hostState, Object viewModel) {
        return new k1.g_2(NavBackStackEntry.Companion.create(context, destination.destination, args, (Lifecycle.State) hostState,
                (NavViewModelStoreProvider) viewModel, UUID.randomUUID().toString(), null));
    }
}
