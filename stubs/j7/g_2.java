// Stands for com.google.android.gms.tasks.TaskCompletionSource: d = setResult, c = setException.
package j7;

import com.google.android.gms.tasks.TaskCompletionSource;

public class g_2 extends TaskCompletionSource<Object> {
    public void d(Object result) {
        setResult(result);
    }

    public void c(Exception exception) {
        setException(exception);
    }
}
