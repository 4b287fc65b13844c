/*
 * One Function0 class serves several callbacks for the page-numbers settings fragment, chosen by
 * switchId. Ids 1 to 6 supply the activity's ViewModelStore, default creation extras or default
 * factory, so view models can be scoped to the activity. Id 0 starts addPageNumbers, and any other
 * id calls the nav controller's e with the pageNumbersFragment destination.
 */
package pdf.numbering;

import app.lifecycle.FragmentNavigationKt;

import com.cytatec.utility.pdftool.R;
import com.cytatec.utility.pdftool.pagenumbers.PageNumbersSettingsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PageNumbersOwnerLambda extends Lambda implements Function0 {
    // Selects which of the lambda bodies sharing this class runs.
    public final int switchId;
    public final PageNumbersSettingsFragment fragment;

    public PageNumbersOwnerLambda(final PageNumbersSettingsFragment fragment, final int switchId) {
        super(0);
        this.switchId = switchId;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Object result;
        // Ids come in pairs (1/4, 2/5, 3/6) that return the same activity-level object, so two
        // view-model lookups can share one class.
        switch (this.switchId) {
            case 1:
            case 4: {
                result = this.fragment.requireActivity().getViewModelStore();
                return result;
            }
            case 2:
            case 5: {
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            }
            case 0: {
                // Returns Unit because this callback produces no value.
                this.fragment.addPageNumbers();
                return Unit.INSTANCE;
            }
            default: {
                // Every id not listed, for example 7, falls through to this branch.
                result = FragmentNavigationKt.findNavController(this.fragment).e(R.id.pageNumbersFragment);
                return result;
            }
            case 3:
            case 6: {
                result = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
                return result;
            }
        }
    }
}
