// Stands for androidx.navigation.fragment.NavHostFragment.findNavController (as navController(fragment)).
package util;

import androidx.fragment.app.Fragment;

public class FragmentNav {
    public static k1.x_2 navController(Fragment fragment) {
        return app.lifecycle.kb_2.a(fragment);
    }
}
