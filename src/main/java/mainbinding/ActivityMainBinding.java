/*
 * Exposes the main activity's root layout under two field names.
 */
package mainbinding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * View binding of activity_main, built in MainActivity.onCreate from the inflated layout. Its root
 * is the CoordinatorLayout (R.id.coordinator) that the update snackbar is shown in.
 */
public final class ActivityMainBinding {
    public final CoordinatorLayout root;
    public final CoordinatorLayout coordinator;

    public ActivityMainBinding(CoordinatorLayout root) {
        this.root = root;
        // root and coordinator are the same object, so code may use either one as the snackbar's
        // parent.
        this.coordinator = root;
    }
}
