// Stands for androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy (another name of app.lifecycle.i9_2).
package lifecycle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class ViewModels {
    private ViewModels() {
    }

    @SuppressWarnings("rawtypes")
    public static viewmodel.LazyViewModel createViewModelLazy(Fragment fragment, KClass viewModelClass, Function0 storeProducer, Function0 extrasProducer, Function0 factoryProducer) {
        return new viewmodel.LazyViewModel(app.lifecycle.i9_2.create(fragment, viewModelClass, storeProducer, extrasProducer, factoryProducer));
    }
}
