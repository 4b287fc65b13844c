// kotlin.collections.CollectionsKt (kotlin-stdlib), another name of v9.h_2: k(list) = first(list)
package v9;

import java.util.List;
import kotlin.collections.CollectionsKt;

public class g_2 extends h_2 {
    public static Object k(List list) { return CollectionsKt.first(list); }
}
