// Stands for com.google.android.gms.tasks.OnFailureListener (shrunk name): H(exception) = onFailure(exception).
package j7;

import com.google.android.gms.tasks.OnFailureListener;

public interface d_2 extends OnFailureListener {
    void H(Exception exception);

    @Override
    default void onFailure(Exception exception) {
        H(exception);
    }
}
