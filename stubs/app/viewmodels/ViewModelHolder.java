// Stands for kotlin.Lazy (the view-model lazy of createViewModelLazy); another name of the r5.n_2 stub.
package app.viewmodels;

import kotlin.Lazy;

public class ViewModelHolder extends r5.n_2 {
    public ViewModelHolder(Lazy<?> lazy) {
        super(lazy);
    }
}
