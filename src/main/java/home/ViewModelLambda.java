/*
 * A no-argument function whose result depends on kind. Invoking it asks the fragment's host
 * activity for its view-model store, its default creation extras or its default factory. A view
 * model built from these three is scoped to the activity and shared with its other fragments.
 */
package home;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.cytatec.utility.pdftool.billing.BillingFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Store (0), creation extras (1) and factory (2) of the activity, for BillingFragment's HomeViewModel. */
public final class ViewModelLambda extends Lambda implements Function0 {
    public final BillingFragment fragment;
    public final int kind;

    public ViewModelLambda(BillingFragment fragment, int kind) {
        // Arity 0, matching Function0.
        super(0);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return activityPart(this.fragment, this.kind);
    }

    /** part % 3: 0 the activity's ViewModelStore, 1 its default creation extras, 2 its default factory. */
    public static Object activityPart(Fragment fragment, int part) {
        FragmentActivity activity = fragment.requireActivity();
        // requireActivity throws if the fragment is detached. The modulo maps any part to a case:
        // part 4 gives the creation extras, and -1 leaves remainder -1, which falls to the
        // factory.
        switch (part % 3) {
            case 0:
                return activity.getViewModelStore();
            case 1:
                return activity.getDefaultViewModelCreationExtras();
            default:
                return activity.getDefaultViewModelProviderFactory();
        }
    }
}
