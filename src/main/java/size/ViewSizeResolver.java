/*
 * Resolves a size from a view's layout params, padding and measured dimensions. size() returns at
 * once when the view is already measurable. Otherwise it suspends on a cancellable continuation
 * and attaches a PreDrawListener that calls measureSize() before each draw until that yields a
 * size. It also registers a cancellation handler built from the same observer and listener.
 * Equality and hash depend only on the view.
 */
package size;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import app.coroutines.CancellableContinuation;
import kotlin.coroutines.Continuation;
import app.lifecycle.ContinuationUtils;
import app.lifecycle.Dimension;
import app.pdftool.ui.ImageSettingsObserver;
import kotlin.jvm.internal.Intrinsics;

/**
 * A {@link SizeResolver} that measures the size of {@code view}.
 */
public final class ViewSizeResolver implements SizeResolver {

    public final View view;

    /**
     * @param view     The view to measure.
     */
    public ViewSizeResolver(ImageView view) {
        this.view = view;
    }

    @Override
    public Object size(Continuation continuation) {
        Size size = measureSize();
        if (size != null) {
            return size;
        }
        CancellableContinuation cancellableContinuation = new CancellableContinuation(ContinuationUtils.intercepted(continuation), 1);
        cancellableContinuation.initCancellability();
        ViewTreeObserver observer = view.getViewTreeObserver();
        PreDrawListener preDrawListener = new PreDrawListener(this, observer, cancellableContinuation);;
        observer.addOnPreDrawListener(preDrawListener);
        cancellableContinuation.invokeOnCancellation(new ImageSettingsObserver(this, observer, preDrawListener, 2));
        return cancellableContinuation.getResult();
    }

    /**
     * Measure this view's size.
     */
    public Size measureSize() {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Without layout params the side is treated as MATCH_PARENT, which makes dimension() use
        // the measured size.
        int paramWidth = layoutParams != null ? layoutParams.width : ViewGroup.LayoutParams.MATCH_PARENT;
        Dimension viewWidth = dimension(paramWidth, view.getWidth(), view.getPaddingLeft() + view.getPaddingRight());
        // Returning before the height is read means an unmeasured width alone makes the whole
        // result null.
        if (viewWidth == null) return null;

        layoutParams = view.getLayoutParams();
        int paramHeight = layoutParams != null ? layoutParams.height : ViewGroup.LayoutParams.MATCH_PARENT;
        Dimension viewHeight = dimension(paramHeight, view.getHeight(), view.getPaddingTop() + view.getPaddingBottom());
        if (viewHeight == null) return null;

        return new Size(viewWidth, viewHeight);
    }

    /**
     * Calculate the size of one of the view's dimensions in pixels. Used to resolve the values of
     * both {@link View#getWidth} and {@link View#getHeight}.
     */
    public static Dimension dimension(int layoutParamSize, int viewSize, int paddingSize) {
        switch (layoutParamSize) {
            case ViewGroup.LayoutParams.WRAP_CONTENT:
                return Undefined.UNDEFINED;
            default:
                // An exact layout size wins: 300 with 20 padding gives 280 pixels. MATCH_PARENT is
                // -1, so -1 minus padding is never positive and falls through.
                int paramSize = layoutParamSize - paddingSize;
                if (paramSize > 0) {
                    return new Pixels(paramSize);
                }
                // Uses the measured size minus padding; for example, 500 with 40 padding gives
                // 460. A view not yet laid out has size 0, so null is returned and the caller must
                // wait.
                int viewInnerSize = viewSize - paddingSize;
                return viewInnerSize > 0 ? new Pixels(viewInnerSize) : null;
        }
    }

    @Override
    public boolean equals(Object oth) {
        return this == oth || (oth instanceof ViewSizeResolver) && Intrinsics.areEqual(view, ((ViewSizeResolver) oth).view);
    }

    @Override
    public int hashCode() {
        int result = view.hashCode();
        result *= 31;
        // Boolean.hashCode(true) is the constant 1231, so the result is 31 times the view's hash
        // plus 1231.
        result += Boolean.hashCode(true);
        return result;
    }
}
