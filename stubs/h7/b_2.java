// Stands for com.google.android.gms.common.api.Api.AbstractClientBuilder (kind 4 of an R8-merged class).
package h7;

public class b_2 {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }
}
