// Stands for com.google.android.gms.common.internal.Preconditions / Objects: g = checkNotNull, j = equal.
package o6;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.Preconditions;

public class x_2 {
    public static Object g(Object reference) {
        return Preconditions.checkNotNull(reference);
    }

    public static boolean j(Object a, Object b) {
        return Objects.equal(a, b);
    }
}
