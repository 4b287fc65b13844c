// kotlin.collections.CollectionsKt (kotlin-stdlib), another name of v9.h_2: f(iterable) = collectionSizeOrDefault(iterable, 10)
package v9;

import kotlin.collections.CollectionsKt;

public class i extends h_2 {
    public static int f(Iterable iterable) { return CollectionsKt.collectionSizeOrDefault(iterable, 10); }
}
