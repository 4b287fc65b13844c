// Stands for androidx.concurrent.futures.AbstractResolvableFuture (concurrent-futures): B.b(f, null, v) is the
// value set (casValue), C the null sentinel, c(f) the completion (done by the set already).
package v;

public class g_2 {
    public static final g_2 B = new g_2();
    public static final Object C = new Object();

    public boolean b(i future, Object expect, Object value) {
        // expect is ignored, unlike casValue's compare-and-set.
        return future.future.set(value == C ? null : value);
    }

    public static void c(i future) {
    }
}
