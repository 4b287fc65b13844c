// kotlinx.coroutines.internal.ContextScope (kotlinx-coroutines-core): the scope CoroutineScope(context) returns
package ta;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * toString is Object's in this stub, unlike ContextScope, which prints its coroutine context.
 */
public class d_2 implements CoroutineScope {
    private final CoroutineContext context;

    public d_2(CoroutineContext context) { this.context = context; }

    @Override
    public CoroutineContext getCoroutineContext() { return context; }
}
