/*
 * Resolves the NavController held by the activity's nav host container view. Navigation throws if
 * that container view is not in the activity's content.
 */
package support;

import android.app.Activity;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.cytatec.utility.pdftool.R;

/**
 * Finds the activity's NavController through the nav host view of activity_main.
 */
public final class NavControllerProvider {
    public static NavController findNavController(Activity activity) {
        return Navigation.findNavController(activity, R.id.nav_host_fragment_container);
    }
}
