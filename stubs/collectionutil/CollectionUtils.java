// kotlin.collections.CollectionsKt (kotlin-stdlib), another name of v9.h_2: lastIndex, throwIndexOverflow
package collectionutil;

import java.util.List;
import kotlin.collections.CollectionsKt;

public class CollectionUtils extends v9.h_2 {
    public static int lastIndex(List list) { return CollectionsKt.getLastIndex(list); }

    public static void throwIndexOverflow() { CollectionsKt.throwIndexOverflow(); }
}
