// kotlin.collections.CollectionsKt (kotlin-stdlib), another name of v9.h_2: sortedWith
package app.collections;

import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public class ListUtilsKt extends v9.h_2 {
    public static List sortedWith(Iterable iterable, Comparator comparator) { return CollectionsKt.sortedWith(iterable, comparator); }
}
