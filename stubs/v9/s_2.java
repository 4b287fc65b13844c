// kotlin.collections.MapsKt (kotlin-stdlib): a = mapCapacity, b = putAll(map, pairs) with u9.d_2 as the Pair
package v9;

import java.util.Map;
import kotlin.collections.MapsKt;

public class s_2 {
    public static int a(int expectedSize) { return MapsKt.mapCapacity(expectedSize); }

    public static void b(Map map, u9.d_2[] pairs) {
        for (u9.d_2 pair : pairs) map.put(pair.n, pair.p);
    }
}
