// kotlin.ResultKt (kotlin-stdlib), another name of app.lifecycle.bd_2: throwOnFailure
package app.lifecycle;

import kotlin.ResultKt;

public class ResultUtils extends bd_2 {
    public static void throwOnFailure(Object result) { ResultKt.throwOnFailure(result); }
}
