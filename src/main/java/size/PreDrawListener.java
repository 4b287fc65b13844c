/*
 * Waits for a view to become measurable. Before each draw it asks the resolver for a size, and the
 * first non-null size detaches the listener and resumes the suspended continuation with it.
 */
package size;

import android.view.ViewTreeObserver;

import app.coroutines.CancellableContinuation;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final ViewSizeResolver resolver;
    public final ViewTreeObserver viewTreeObserver;
    public final CancellableContinuation continuation;

    // set once the continuation has been resumed
    public boolean resumed;

    public PreDrawListener(ViewSizeResolver resolver, ViewTreeObserver viewTreeObserver, CancellableContinuation continuation){
        this.resolver = resolver;
        this.viewTreeObserver = viewTreeObserver;
        this.continuation = continuation;
    }

    @Override
    public boolean onPreDraw() {
        Size size = this.resolver.measureSize();
        if (size != null) {
            if (viewTreeObserver.isAlive()) {
                viewTreeObserver.removeOnPreDrawListener(this);
            } else {
                resolver.view.getViewTreeObserver().removeOnPreDrawListener(this);
            }
            // Keeps the continuation from being resumed twice if another pre-draw pass arrives.
            if (!resumed) {
                resumed = true;
                continuation.resume(size);
            }
        }
        // Returning true lets the draw proceed.
        return true;
    }
}
