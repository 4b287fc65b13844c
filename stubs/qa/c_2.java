// kotlinx.coroutines.MainCoroutineDispatcher (kotlinx-coroutines-core): forwards to the real Main dispatcher it wraps
package qa;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.MainCoroutineDispatcher;

public class c_2 extends MainCoroutineDispatcher {
    private final MainCoroutineDispatcher dispatcher;

    public c_2(MainCoroutineDispatcher dispatcher) { this.dispatcher = dispatcher; }

    @Override
    public MainCoroutineDispatcher getImmediate() { return dispatcher.getImmediate(); }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) { return dispatcher.isDispatchNeeded(context); }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) { dispatcher.dispatch(context, block); }
}
