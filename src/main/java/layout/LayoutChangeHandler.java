/*
 * Invalidates the owner view whenever the observed view's bounds change, so the owner redraws at
 * its new size.
 */
package layout;

import android.view.View;

/** Redraws the element view (its frame and handles) after each layout change. */
public final class LayoutChangeHandler implements View.OnLayoutChangeListener {
    public final View owner;
    public final int kind;

    public LayoutChangeHandler(View owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        owner.invalidate();
    }
}
