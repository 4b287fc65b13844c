// kotlin.collections.CollectionsKt (kotlin-stdlib): c(array) = listOf(elements)
package v9;

import java.util.List;
import kotlin.collections.CollectionsKt;

public class h_2 {
    public static List c(Object[] elements) { return CollectionsKt.listOf(elements); }
}
