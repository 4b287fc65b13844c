/*
 * One Function0 class whose variant chooses the body. Variant 0 starts validateAndMerge on the
 * fragment. Variants 1 to 6 return the host activity's ViewModelStore, default creation extras or
 * default ViewModelProvider.Factory, the pieces needed to fetch view models from the activity's
 * store. Any other variant returns the navigation back-stack entry of the merge destination.
 */
package app.content;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.lifecycle.FragmentNavigationKt;

import com.cytatec.utility.pdftool.R;
import com.cytatec.utility.pdftool.merge.MergeSettingsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MergeSettingsStoreLambda extends Lambda implements Function0 {
    // Selects which lambda body runs.
    public final int variant;
    public final MergeSettingsFragment fragment;

    public MergeSettingsStoreLambda(MergeSettingsFragment mergeSettingsFragment, int variant) {
        super(0);
        this.variant = variant;
        this.fragment = mergeSettingsFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.fragment.validateAndMerge();
                return Unit.INSTANCE;
            case 1:
                // requireActivity throws when the fragment is not attached. Variants 4 to 6 return
                // the same objects as 1 to 3.
                ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
                return viewModelStore;
            case 2:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 3:
                ViewModelProvider.Factory factory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(factory, "requireActivity().defaultViewModelProviderFactory");
                return factory;
            case 4:
                ViewModelStore viewModelStore2 = this.fragment.requireActivity().getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore2, "requireActivity().viewModelStore");
                return viewModelStore2;
            case 5:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 6:
                ViewModelProvider.Factory factory2 = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(factory2, "requireActivity().defaultViewModelProviderFactory");
                return factory2;
            default:
                // Navigation throws IllegalArgumentException if the merge destination is not on
                // the back stack.
                return FragmentNavigationKt.findNavController(this.fragment).getBackStackEntry(R.id.mergeFragment);
        }
    }
}
