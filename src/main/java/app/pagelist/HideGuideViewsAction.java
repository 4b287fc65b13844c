/*
 * Hides a page's vertical and horizontal guide views by setting them to GONE and skips any guide
 * that is null. Both modes run the same steps, so the two instances PageLayoutRunnable creates for
 * each element behave alike.
 */
package app.pagelist;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HideGuideViewsAction extends Lambda implements Function0 {
    public final int mode;
    public final View guideVertical;
    public final View guideHorizontal;

    public HideGuideViewsAction(View view, View view2, int mode) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.mode = mode;
        this.guideVertical = view;
        this.guideHorizontal = view2;
    }

    /** ElementTouchListener runs it at drag start and end. */
    public final void run() {
        invoke();
    }

    @Override
    public final Object invoke() {
        return switch (mode) {
            case 0 -> {
                View guideVertical = this.guideVertical;
                // GONE keeps the guide from drawing and from taking part in layout until something
                // makes it visible again.
                if (guideVertical != null) guideVertical.setVisibility(View.GONE);
                View guideH = guideHorizontal;
                if (guideH != null) guideH.setVisibility(View.GONE);
                yield Unit.INSTANCE;
            }
            default -> {
                View guideVertical = this.guideVertical;
                if (guideVertical != null) guideVertical.setVisibility(View.GONE);
                View guideH = guideHorizontal;
                if (guideH != null) guideH.setVisibility(View.GONE);
                yield Unit.INSTANCE;
            }
        };
    }
}
