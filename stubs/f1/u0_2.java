// Stands for androidx.lifecycle.LifecycleOwner (the fragment's view lifecycle owner, as w_2.p() returns it).
package f1;

public interface u0_2 extends androidx.lifecycle.LifecycleOwner {
}
