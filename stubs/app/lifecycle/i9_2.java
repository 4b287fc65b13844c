// Stands for androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(fragment, class, store, extras, factory).
// The other createViewModelLazy names call a(...) and wrap the result in their own lazy type.
package app.lifecycle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class i9_2 {
    private i9_2() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Lazy create(Fragment fragment, KClass viewModelClass, Function0 storeProducer, Function0 extrasProducer, Function0 factoryProducer) {
        return FragmentViewModelLazyKt.createViewModelLazy(fragment, viewModelClass, storeProducer, extrasProducer, factoryProducer);
    }

    @SuppressWarnings("rawtypes")
    public static viewmodel.LazyViewModel a(Fragment fragment, KClass viewModelClass, Function0 storeProducer, Function0 extrasProducer, Function0 factoryProducer) {
        return new viewmodel.LazyViewModel(create(fragment, viewModelClass, storeProducer, extrasProducer, factoryProducer));
    }
}
