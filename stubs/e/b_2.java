// Stands for androidx.activity.result.ActivityResultCallback (onActivityResult as g).
package e;

import androidx.activity.result.ActivityResultCallback;

public interface b_2<O> extends ActivityResultCallback<O> {
    void g(O result);

    @Override
    default void onActivityResult(O result) {
        g(result);
    }
}
