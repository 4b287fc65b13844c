// kotlinx.coroutines.BuildersKt + JobKt (kotlinx-coroutines-core), another name of pa.s_2: withContext, cancel
package app.coroutine.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;

public class CoroutineBuildersKt extends pa.s_2 {
    public static Object withContext(CoroutineContext context, Function2 block, Continuation completion) {
        return BuildersKt.withContext(context, block, completion);
    }

    public static void cancel(Job job) { c(job); }
}
