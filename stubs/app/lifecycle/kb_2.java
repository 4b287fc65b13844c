// Stands for androidx.navigation.fragment.NavHostFragment (static findNavController as a(fragment)).
package app.lifecycle;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

public class kb_2 {
    public static k1.x_2 a(Fragment fragment) {
        return new k1.x_2(NavHostFragment.findNavController(fragment));
    }
}
