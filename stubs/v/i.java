// Stands for androidx.concurrent.futures.AbstractResolvableFuture (see g_2), over a public ResolvableFuture:
// cancel(b) cancels, i(error) is setException(error).
package v;

import androidx.concurrent.futures.ResolvableFuture;

public class i extends g_2 {
    public final ResolvableFuture<Object> future = ResolvableFuture.create();

    public boolean cancel(boolean mayInterrupt) {
        return future.cancel(mayInterrupt);
    }

    public boolean i(Throwable error) {
        return future.setException(error);
    }
}
