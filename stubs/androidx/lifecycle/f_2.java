// Stands for androidx.lifecycle.DefaultLifecycleObserver: g = onStart, d = onStop (owners that are not w_2 are
// viewed through a forwarding w_2).
package androidx.lifecycle;

public interface f_2 extends DefaultLifecycleObserver {
    void g(w_2 owner);

    void d(w_2 owner);

    @Override
    default void onStart(LifecycleOwner owner) {
        g(owner instanceof w_2 ? (w_2) owner : owner::getLifecycle);
    }

    @Override
    default void onStop(LifecycleOwner owner) {
        d(owner instanceof w_2 ? (w_2) owner : owner::getLifecycle);
    }
}
