/*
 * Zero-argument supplier that returns the hosting activity's ViewModelStore, default creation
 * extras or default factory, chosen by the kind fixed at construction. The activity is looked up
 * through requireActivity() on each call, not at construction, so every call reads the currently
 * attached activity and throws IllegalStateException if the fragment is not attached at that
 * moment.
 */
package app.home.ui;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.cytatec.utility.pdftool.HomeFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HomeViewModelSupplier extends Lambda implements Function0 {
    public final HomeFragment fragment;
    public final int kind;

    public HomeViewModelSupplier(HomeFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // functions.Function0
    public final Object invoke() {
        // Supplies the hosting activity's store, creation extras or factory, depending on the kind.
        switch (this.kind) {
            // Kinds 0 and 3 give the same store, 1 and 4 the same extras, and 2 plus any other
            // value, such as 5 or -1, fall to the factory.
            case 0:
                ViewModelStore viewModelStore = fragment.requireActivity().getViewModelStore();
                // Guards the platform return against null before handing it to Kotlin code that
                // expects a non-null store.
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
                return viewModelStore;
            case 1:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                ViewModelProvider.Factory factory = fragment.requireActivity().getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(factory, "requireActivity().defaultViewModelProviderFactory");
                return factory;
            case 3:
                ViewModelStore viewModelStore2 = fragment.requireActivity().getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore2, "requireActivity().viewModelStore");
                return viewModelStore2;
            case 4:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                ViewModelProvider.Factory factory2 = fragment.requireActivity().getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(factory2, "requireActivity().defaultViewModelProviderFactory");
                return factory2;
        }
    }
}
