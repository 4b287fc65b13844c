// Stands for androidx.navigation.Navigator (c = navigate(destination, args, navOptions), b = getState()): only
// PdfActionLambda's unreachable merged case 3 names it.
package k1;

import android.os.Bundle;

public abstract class j0_2 {
    public abstract t_2 c(t_2 destination, Bundle args, z_2 navOptions);

    public abstract i b();
}
