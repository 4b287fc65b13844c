/*
 * Holds the snapping geometry for one element: the canvas size, its half sizes, a margin, the
 * container and both guide views. Each value is stored twice, first under the constructor
 * parameter names and again under a second set of names. The four-argument invoke only returns
 * Unit, so users read the fields.
 */
package app.pagelist;

import android.view.View;
import android.widget.FrameLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class PageElementBinder extends Lambda implements Function4 {
    public final float centerX;
    public final float margin;
    public final float centerY;
    public final PdfPage page;
    public final PageElement element;
    public final int canvasWidth;
    public final int canvasHeight;
    public final FrameLayout container;
    public final View guideVertical;
    public final View guideHorizontal;

    public PageElementBinder(
            float centerX,
            float margin,
            float centerY,
            PdfPage pdfPage, PageElement element, int canvasWidth, int canvasHeight, FrameLayout layout, View guideVertical, View guideHorizontal
    ) {
        // Arity 4 matches Function4.
        super(4);
        this.centerX = centerX;
        this.margin = margin;
        this.centerY = centerY;
        this.page = pdfPage;
        this.element = element;
        this.canvasWidth = canvasWidth;
        this.canvasHeight = canvasHeight;
        this.container = layout;
        this.guideVertical = guideVertical;
        this.guideHorizontal = guideHorizontal;
        this.pageWidth = canvasWidth;
        this.pageHeight = canvasHeight;
        this.halfWidth = centerX;
        this.halfHeight = centerY;
        // The threshold is the margin PageLayoutRunnable computes as 5 dp in pixels, for example
        // 15 px at density 3.
        this.snapThreshold = margin;
        this.layout = layout;
    }

    // The snap data as ElementTouchListener names it.
    public final int pageWidth;
    public final int pageHeight;
    public final float halfWidth;
    public final float halfHeight;
    public final float snapThreshold;
    public final FrameLayout layout;

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return Unit.INSTANCE;
    }
}
