// Stands for androidx.lifecycle.ViewModelLazy (final, so wrapped); another name of the r5.n_2 stub.
package lazy;

import androidx.lifecycle.ViewModelLazy;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public class LazyViewModel extends r5.n_2 {
    public LazyViewModel(Lazy<?> lazy) {
        super(lazy);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public LazyViewModel(KClass viewModelClass, Function0 storeProducer, Function0 factoryProducer, Function0 extrasProducer) {
        super(new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer));
    }
}
