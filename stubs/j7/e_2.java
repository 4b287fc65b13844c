// Stands for com.google.android.gms.tasks.OnSuccessListener (shrunk name): e(value) = onSuccess(value).
package j7;

import com.google.android.gms.tasks.OnSuccessListener;

public interface e_2<T> extends OnSuccessListener<T> {
    void e(T value);

    @Override
    default void onSuccess(T value) {
        e(value);
    }
}
