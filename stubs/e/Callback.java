// Stands for androidx.activity.result.ActivityResultCallback (onActivityResult as onResult).
package e;

import androidx.activity.result.ActivityResultCallback;

public interface Callback extends ActivityResultCallback<Object> {
    void onResult(Object result);

    @Override
    default void onActivityResult(Object result) {
        onResult(result);
    }
}
