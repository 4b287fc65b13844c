/*
 * Zero-argument supplier whose result depends on kind. Kinds 1 to 6 return the hosting activity's
 * ViewModelStore, its default creation extras or its default factory. View models built from these
 * are therefore scoped to the activity, not to this fragment. Kind 0 applies the watermark and
 * returns u9.h_2.c. Any other kind passes R.id.watermarkFragment to kb_2.a(fragment).e and returns
 * what that gives.
 */
package app.dortatra;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.cytatec.utility.pdftool.R;
import com.cytatec.utility.pdftool.watermark.WatermarkSettingsFragment;

import app.lifecycle.kb_2;

public final class WatermarkFragmentLazy extends kotlin.jvm.internal.Lambda<Object> implements fa.a_2 {

    public final int kind;

    public final WatermarkSettingsFragment fragment;

    public WatermarkFragmentLazy(WatermarkSettingsFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object c() {
        // Kinds 1 to 3 and kinds 4 to 6 return the same three values, so two separate sets of
        // instances can share this one class.
        switch (this.kind) {
            case 6:
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so c() must only run while it is attached.
                ViewModelProvider.Factory factory = fragment.requireActivity().getDefaultViewModelProviderFactory();
                ga.i.e(factory, "requireActivity().defaultViewModelProviderFactory");
                return factory;
            case 5:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 4:
                ViewModelStore store = fragment.requireActivity().getViewModelStore();
                ga.i.e(store, "requireActivity().viewModelStore");
                return store;
            case 3:
                ViewModelProvider.Factory factory2 = fragment.requireActivity().getDefaultViewModelProviderFactory();
                ga.i.e(factory2, "requireActivity().defaultViewModelProviderFactory");
                return factory2;
            case 2:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 1:
                ViewModelStore store2 = fragment.requireActivity().getViewModelStore();
                ga.i.e(store2, "requireActivity().viewModelStore");
                return store2;
            case 0:
                // Returns u9.h_2.c, the same value that WatermarkGenerateTask returns on every
                // path.
                fragment.applyWatermark();
                return u9.h_2.c;
            default:
                return kb_2.a(fragment).e(R.id.watermarkFragment);
        }
    }
}
