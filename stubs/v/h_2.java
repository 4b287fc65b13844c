// Stands for androidx.concurrent.futures.CallbackToFutureAdapter.Completer (concurrent-futures):
// a = tag, b = future, c = cancellationFuture, d = attemptedSetting.
package v;

public class h_2 {
    public Object a;
    public j_2 b;
    public Object c;
    public boolean d;
}
