/*
 * One Function0 for ScannerFragment, chosen by kind. Kind 4 returns the nav controller's
 * back-stack entry for nav_graph. Every other kind is shifted down by one and passed to
 * ViewModelLambda.activityPart, so kinds 1 to 3 become parts 0 to 2.
 */
package scanning;

import com.cytatec.utility.pdftool.R;
import com.cytatec.utility.pdftool.scanner.ScannerFragment;

import home.ViewModelLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import util.FragmentNav;

/**
 * ScannerFragment: 1-3 the activity's store/extras/factory (HomeViewModel), 4 the nav_graph
 * back-stack entry that owns the ConversionViewModel shared with the image-to-PDF screens.
 */
public final class FragmentProducer extends Lambda implements Function0 {
    public final ScannerFragment fragment;
    public final int kind;

    public FragmentProducer(ScannerFragment fragment, int kind) {
        super(0);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Checked first, since 4 would otherwise reach activityPart as part 3.
        if (this.kind == 4) {
            return FragmentNav.navController(this.fragment).backStackEntry(R.id.nav_graph);
        }
        return ViewModelLambda.activityPart(this.fragment, this.kind - 1);
    }
}
