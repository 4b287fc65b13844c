// kotlin.ResultKt (kotlin-stdlib): b(result) = throwOnFailure(result)
package app.lifecycle;

import kotlin.ResultKt;

public class bd_2 {
    public static void b(Object result) { ResultKt.throwOnFailure(result); }
}
