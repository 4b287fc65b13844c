// kotlin.collections.CollectionsKt (kotlin-stdlib), another name of v9.h_2: a(x) = listOf(x)
package app.lifecycle;

import java.util.List;
import kotlin.collections.CollectionsKt;

public class md_2 extends v9.h_2 {
    public static List a(Object element) { return CollectionsKt.listOf(element); }
}
