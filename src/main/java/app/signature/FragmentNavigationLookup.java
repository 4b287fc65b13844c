/*
 * Zero-argument callback whose result depends on kind. Kind 0 runs the fragment's applySignatures
 * and returns Unit. Kinds 1 to 6 return the hosting activity's view model store, default creation
 * extras or default factory. Any other kind returns the back stack entry for the signPdfFragment
 * destination. The activity-backed kinds come as two identical triples, 1 to 3 and 4 to 6, so the
 * store, extras and factory of one activity can be handed to three separate slots.
 */
package app.signature;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.cytatec.utility.pdftool.R;
import com.cytatec.utility.pdftool.signpdf.SignaturePlacementFragment;

import kotlin.Unit;
import app.functions.NullaryFunction;
import app.lifecycle.FragmentNavigationKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FragmentNavigationLookup extends Lambda<Object> implements NullaryFunction {
    public final SignaturePlacementFragment fragment;
    public final int kind;

    public FragmentNavigationLookup(SignaturePlacementFragment fragment, int kind) {
        super(0);
        this.kind=kind;
        this.fragment=fragment;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (this.kind) {
            case 0: {
                this.fragment.applySignatures();
                result = Unit.INSTANCE;
                break;
            }
            case 1: {
                // requireActivity throws when the fragment is not attached to an activity, so
                // kinds 1 to 6 must run while it is.
                ViewModelStore store = this.fragment.requireActivity().getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(store, "requireActivity().viewModelStore");
                result = store;
                break;
            }
            case 2: {
                result = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
                break;
            }
            case 3: {
                ViewModelProvider.Factory factory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(factory, "requireActivity().defaultViewModelProviderFactory");
                result = factory;
                break;
            }
            case 4: {
                ViewModelStore store = this.fragment.requireActivity().getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(store,  "requireActivity().viewModelStore");
                result = store;
                break;
            }
            case 5: {
                result = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
                break;
            }
            case 6: {
                ViewModelProvider.Factory factory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(factory, "requireActivity().defaultViewModelProviderFactory");
                result = factory;
                break;
            }
            default: {
                // Every kind above 6, and any negative kind, ends up here. getBackStackEntry
                // requires the signPdfFragment destination to be on the controller's back stack.
                result = FragmentNavigationKt.findNavController(this.fragment).getBackStackEntry(R.id.signPdfFragment);
            }
        }

        return result;
    }
}
