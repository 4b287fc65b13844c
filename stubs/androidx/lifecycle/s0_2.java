// Stands for androidx.lifecycle.ViewModelKt and LifecycleOwnerKt (viewModelScope / lifecycleScope).
package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;

public final class s0_2 {
    private s0_2() {
    }

    public static CoroutineScope f(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static LifecycleCoroutineScope e(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
