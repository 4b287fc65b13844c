// Stands for kotlin.Lazy (the view-model lazy of createViewModelLazy); another name of the r5.n_2 stub.
package r5;

import kotlin.Lazy;

public class LazyViewModel extends n_2 {
    public LazyViewModel(Lazy<?> lazy) {
        super(lazy);
    }
}
