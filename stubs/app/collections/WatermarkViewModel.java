// kotlin.collections.EmptyList (kotlin-stdlib): defaultSignatures = emptyList()
package app.collections;

import java.util.List;
import kotlin.collections.CollectionsKt;

public class WatermarkViewModel {
    public static final List defaultSignatures = CollectionsKt.emptyList();
}
