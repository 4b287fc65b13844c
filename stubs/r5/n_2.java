// Stands for kotlin.Lazy as FragmentViewModelLazyKt.createViewModelLazy returns it (an androidx.lifecycle.ViewModelLazy):
// wraps the real lazy. The other lazy names of the view-model delegates extend it.
package r5;

import kotlin.Lazy;

public class n_2 implements Lazy<Object> {
    private final Lazy<?> lazy;

    public n_2(Lazy<?> lazy) {
        this.lazy = lazy;
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
