// Stands for androidx.navigation.NavController: wraps the real controller. f() = getCurrentDestination,
// k(id, args) = navigate, e(id) = backStackEntry(id) = getBackStackEntry, h() = getGraph, m() = popBackStack, a = context, i() = host lifecycle state; entries come back as k1.g_2.
package k1;

import android.content.Context;
import android.os.Bundle;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;

public class x_2 {
    public final NavController controller;
    public final Context a;
    /** The library's view-model store provider is private; only PdfActionLambda's unreachable case 3 reads this. */
    public Object o;

    public x_2(NavController controller) {
        this.controller = controller;
        this.a = controller.getContext();
    }

    public Object i() {
        return controller.getHostLifecycleState$navigation_runtime_release();
    }

    public t_2 f() {
        return t_2.of(controller.getCurrentDestination());
    }

    public void k(int resId, Bundle args) {
        controller.navigate(resId, args);
    }

    public void navigate(int resId, Bundle args) {
        controller.navigate(resId, args);
    }

    public g_2 e(int destinationId) {
        return new g_2(controller.getBackStackEntry(destinationId));
    }

    public g_2 getBackStackEntry(int destinationId) {
        return e(destinationId);
    }

    public g_2 backStackEntry(int destinationId) {
        return e(destinationId);
    }

    public NavGraph h() {
        return controller.getGraph();
    }

    public boolean m() {
        return controller.popBackStack();
    }
}
