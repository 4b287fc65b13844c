/*
 * One Function0 class whose variant chooses among four jobs, with untyped owner and extrasProducer
 * fields that each body casts to what it expects. Variant 0 puts a FileCopiedState for a Uri into
 * the merge view model's state. Variant 1 hands a Uri to PdfToTextFragment.extractText. Variant 2
 * marks every navigator transition still in progress as complete. Any other variant resolves a
 * ViewModelProvider.Factory from a lazily produced owner, falling back to CreatePdfFragment's own.
 * A field holding the wrong type throws ClassCastException when the body runs.
 */
package app.content;

import android.net.Uri;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavigatorState;

import com.cytatec.utility.pdftool.createpdf.CreatePdfFragment;
import com.cytatec.utility.pdftool.merge.MergeSettingsFragment;
import com.cytatec.utility.pdftool.pdftotext.PdfToTextFragment;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavigationViewModelLambda extends Lambda implements Function0 {
    // Selects which lambda body runs.
    public final int variant;
    public final Object owner;
    public final Object extrasProducer;

    public NavigationViewModelLambda(Fragment fragment, Object extrasProducer, int variant) {
        super(0);
        this.variant = variant;
        this.owner = fragment;
        this.extrasProducer = extrasProducer;
    }

    /**
     * Ignores navBackStackEntry and stores navigatorState in owner and fragment in extrasProducer,
     * the opposite slots from the first constructor. Variant 2 reads them back in that order.
     */
    public NavigationViewModelLambda(Fragment fragment, NavBackStackEntry navBackStackEntry, NavigatorState navigatorState) {
        super(0);
        this.variant = 2;
        this.owner = navigatorState;
        this.extrasProducer = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ViewModelProvider.Factory factory;
        switch (this.variant) {
            case 0:
                MergeViewModel mergeViewModel = ((MergeSettingsFragment) this.owner).getMergeViewModel();
                FileCopiedState fileCopiedState = new FileCopiedState((Uri) this.extrasProducer);
                mergeViewModel.stateLive.setValue(fileCopiedState);
                return Unit.INSTANCE;
            case 1:
                ((PdfToTextFragment) this.owner).extractText((Uri) this.extrasProducer);
                return Unit.INSTANCE;
            case 2:
                NavigatorState navigatorState = (NavigatorState) this.owner;
                Fragment fragment = (Fragment) this.extrasProducer;
                // Walks the current set of transitions in progress and marks each complete; an
                // empty set does nothing.
                for (NavBackStackEntry navBackStackEntry : navigatorState.getTransitionsInProgress().getValue()) {
                    // Level 2 is Log.VERBOSE, so each entry is logged only when FragmentManager's
                    // verbose logging is on.
                    if (FragmentManager.isLoggingEnabled(2)) {
                        Log.v("FragmentNavigator", "Marking transition complete for entry " + navBackStackEntry + " due to fragment " + fragment + " viewmodel being cleared");
                    }
                    navigatorState.markTransitionComplete(navBackStackEntry);
                }
                return Unit.INSTANCE;
            default:
                // getValue forces the lazy owner. The owner's own default factory wins when it has
                // one; otherwise, or when that factory is null, CreatePdfFragment's default
                // factory is returned.
                ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) ((Lazy) this.extrasProducer).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
                if (hasDefaultViewModelProviderFactory != null) {
                    factory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                factory = ((CreatePdfFragment) this.owner).getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
                return factory;
        }
    }
}
