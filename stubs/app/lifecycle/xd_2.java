// kotlin.coroutines.CoroutineContext.plus (kotlin-stdlib): b(a, b) = a + b
package app.lifecycle;

import kotlin.coroutines.CoroutineContext;

public class xd_2 {
    public static CoroutineContext b(CoroutineContext first, CoroutineContext second) { return first.plus(second); }
}
