// kotlinx.coroutines.BuildersKt / JobKt / CoroutineScopeKt (kotlinx-coroutines-core), statics merged by R8
package pa;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public class s_2 {
    /** launch(scope, context, block) with the start argument dropped (mask 3 = context and start defaulted). */
    public static Job m(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        return BuildersKt.launch(scope, context != null ? context : EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    /** job.cancel() */
    public static void c(Job job) { job.cancel(null); }

    /** CoroutineScope(context): a Job is added when the context has none. */
    public static ta.d_2 a(CoroutineContext context) {
        return new ta.d_2(context.get(Job.Key) != null ? context : context.plus(new p0_2()));
    }
}
