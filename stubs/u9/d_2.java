// kotlin.Pair (kotlin-stdlib, final so not extended): n = first, p = second
package u9;

public class d_2 {
    public final Object n;
    public final Object p;

    public d_2(Object first, Object second) {
        this.n = first;
        this.p = second;
    }

    public kotlin.Pair toPair() { return new kotlin.Pair(n, p); }
}
