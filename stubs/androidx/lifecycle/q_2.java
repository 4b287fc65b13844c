// Stands for androidx.lifecycle.Lifecycle (lifecycle-common): g(observer) is removeObserver(observer).
package androidx.lifecycle;

public abstract class q_2 extends Lifecycle {
    public final void g(LifecycleObserver observer) {
        removeObserver(observer);
    }
}
