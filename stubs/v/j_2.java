// Stands for androidx.concurrent.futures.CallbackToFutureAdapter.SafeFuture (concurrent-futures): p = delegate.
package v;

public class j_2 {
    public final i p = new i();
}
