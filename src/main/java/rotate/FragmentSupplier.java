/*
 * One Function0 for RotatePdfSettingsFragment, chosen by kind. Kind 0 calls rotatePdf and returns
 * Unit. Kind 7 returns the nav controller's back-stack entry for rotatePdfFragment. Every other
 * kind is shifted down by one and resolved by ViewModelLambda.activityPart.
 */
package rotate;

import com.cytatec.utility.pdftool.R;
import com.cytatec.utility.pdftool.rotatepdf.RotatePdfSettingsFragment;

import home.ViewModelLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import util.FragmentNav;

/**
 * RotatePdfSettingsFragment: 0 re-runs the rotation after a reward, 1-6 the activity's
 * store/extras/factory (HomeViewModel, ViewStateHolder), 7 the rotatePdfFragment back-stack entry.
 */
public final class FragmentSupplier extends Lambda implements Function0 {
    public final RotatePdfSettingsFragment fragment;
    public final int kind;

    public FragmentSupplier(RotatePdfSettingsFragment fragment, int kind) {
        super(0);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (this.kind == 0) {
            this.fragment.rotatePdf();
            return Unit.INSTANCE;
        }
        // Checked before the fallback, since otherwise 7 would reach activityPart as part 6.
        if (this.kind == 7) {
            return FragmentNav.navController(this.fragment).backStackEntry(R.id.rotatePdfFragment);
        }
        // Example: kind 1 maps to part 0 and kind 6 to part 5.
        return ViewModelLambda.activityPart(this.fragment, this.kind - 1);
    }
}
