// Stands for kotlin.Lazy (the view-model lazy of createViewModelLazy); another name of the r5.n_2 stub.
package viewmodels;

import kotlin.Lazy;

public class LazyViewModel extends r5.n_2 {
    public LazyViewModel(Lazy<?> lazy) {
        super(lazy);
    }
}
