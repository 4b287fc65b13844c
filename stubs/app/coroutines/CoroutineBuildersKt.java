// kotlinx.coroutines.BuildersKt (kotlinx-coroutines-core), another name of pa.s_2: launch without the start argument
package app.coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public class CoroutineBuildersKt extends pa.s_2 {
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        return m(scope, context, block, defaults);
    }
}
