// kotlin.collections.EmptyList (kotlin-stdlib): n = the empty list of emptyList()
package v9;

import java.util.List;
import kotlin.collections.CollectionsKt;

public class o_2 {
    public static final List n = CollectionsKt.emptyList();
}
