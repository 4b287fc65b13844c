// kotlin.collections.ArraysKt (kotlin-stdlib): indexOf(array, element)
package app.collections;

import kotlin.collections.ArraysKt;

public class ArrayUtils {
    public static int indexOf(Object[] array, Object element) { return ArraysKt.indexOf(array, element); }
}
