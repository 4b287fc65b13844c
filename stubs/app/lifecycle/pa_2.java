// Stands for androidx.navigation.Navigation (findNavController(activity, nav host view id) as a(activity)).
package app.lifecycle;

import android.app.Activity;

public class pa_2 {
    public static k1.x_2 a(Activity activity) {
        // No NavHost view id is taken, unlike Navigation.findNavController(activity, id).
        return new k1.x_2(support.NavControllerProvider.findNavController(activity));
    }
}
