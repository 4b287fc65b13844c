// Stands for androidx.lifecycle.ViewModel: onCleared() under its shrunk name b().
package androidx.lifecycle;

public class z0_2 extends ViewModel {
    @Override
    protected void onCleared() {
        b();
    }

    public void b() {
    }
}
