// kotlin.collections.EmptyList (kotlin-stdlib): INSTANCE = emptyList()
package app.collections;

import java.util.List;
import kotlin.collections.CollectionsKt;

public class EmptyListObject {
    public static final List INSTANCE = CollectionsKt.emptyList();
}
