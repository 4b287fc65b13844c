// Stands for androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy (another name of app.lifecycle.i9_2).
package common;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class FragmentViewModels {
    private FragmentViewModels() {
    }

    @SuppressWarnings("rawtypes")
    public static lazy.LazyViewModel createViewModelLazy(Fragment fragment, KClass viewModelClass, Function0 storeProducer, Function0 extrasProducer, Function0 factoryProducer) {
        // Library returns the Lazy itself; this wraps it in lazy.LazyViewModel.
        return new lazy.LazyViewModel(app.lifecycle.i9_2.create(fragment, viewModelClass, storeProducer, extrasProducer, factoryProducer));
    }
}
