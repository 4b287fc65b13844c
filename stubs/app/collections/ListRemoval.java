// kotlin.collections.CollectionsKt (kotlin-stdlib), another name of v9.h_2: removeMatching = removeAll(list, predicate)
package app.collections;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public class ListRemoval extends v9.h_2 {
    public static boolean removeMatching(List list, Function1 predicate) { return CollectionsKt.removeAll(list, predicate); }
}
