// kotlin.Unit (kotlin-stdlib): c = Unit.INSTANCE (R8 merged kotlin.UNINITIALIZED_VALUE in as b)
package u9;

import kotlin.Unit;

public class h_2 {
    public static final Unit c = Unit.INSTANCE;
    public static final h_2 b = new h_2();
}
