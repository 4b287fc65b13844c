/*
 * Rebuilds the element views of one page card after layout. It removes old element views but keeps
 * the guides, then creates an EditableElementView for each element, wires its callbacks to the
 * adapter and page, and places it by turning the element's stored percentages into pixels of the
 * current canvas. Elements therefore sit at the same relative spots on any canvas size. The guides
 * are raised last so they draw above the elements.
 */
package app.pagelist;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.editing.ElementChangeObserver;
import app.pdftool.ui.ImageSettingsObserver;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class PageLayoutRunnable implements Runnable {
    public final PageViewHolder holder;
    public final PageAdapter adapter;
    public final PdfPage page;
    public final View guideVertical;
    public final View guideHorizontal;

    public PageLayoutRunnable(PageViewHolder holder, PageAdapter adapter, PdfPage page, View guideVertical, View guideHorizontal) {
        this.holder = holder;
        this.adapter = adapter;
        this.page = page;
        this.guideVertical = guideVertical;
        this.guideHorizontal = guideHorizontal;
    }

    @Override
    public void run() {
        FrameLayout canvasContainer;

        canvasContainer = this.holder.canvasContainer;

        // Before layout the width is 0 and every percentage would map to 0, so this run does
        // nothing.
        if (canvasContainer.getWidth() <= 0) return;

        // Only remove previously drawn elements, keep the guideVertical and guideHorizontal
        for (View child : new ArrayList<View>() {{

            for (int i = 0; i < canvasContainer.getChildCount(); i++) {

                View child = canvasContainer.getChildAt(i);
                if (!Intrinsics.areEqual(child, guideVertical) && !Intrinsics.areEqual(child, guideHorizontal)) {
                    Intrinsics.checkNotNullExpressionValue(child, "child");
                    add(child);
                }
            }

        }}) {
            canvasContainer.removeView((View) child);
        }

        int canvasW = canvasContainer.getWidth();
        int canvasH = canvasContainer.getHeight();
        float centerX = canvasW / 2.0F;
        float centerY = canvasH / 2.0F;
        // 5 dp converted to pixels for the snap margin; at density 2.0 this is 10 px.
        float margin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5.0F, adapter.context.getResources().getDisplayMetrics());

        for (PageElement element : page.elements) {
            // Each view gets new callbacks bound to this page and element: the ElementEditCallback
            // in mode 0 reaches onElementUpdated and the one in mode 1 reaches changeHandler.
            EditableElementView elementView = new EditableElementView(
                    adapter.context,
                    element,
                    new ElementChangeObserver(page, element, canvasContainer, adapter, 2),
                    new ElementEditCallback(adapter, page, 0),
                    new ElementEditCallback(adapter, page, 1),
                    new ImageSettingsObserver(adapter, element, canvasContainer, 4),
                    new HideGuideViewsAction(guideVertical, guideHorizontal, 0),
                    new PageElementBinder(centerX, margin, centerY, page, element, canvasW, canvasH, canvasContainer, guideVertical, guideHorizontal),
                    new HideGuideViewsAction(guideVertical, guideHorizontal, 1)
            );

            // Selection is restored from the adapter so a rebuild keeps the highlight.
            elementView.setSelection(Intrinsics.areEqual(element.uuid, adapter.selectedElementId));

            float elementWidthPercent = element.widthPercent;
            // An explicit size turns percentages into pixels, so 25% of an 800 px canvas gives
            // 200, and the int cast truncates; without one, or with a percentage of 0 or below,
            // the view wraps its content.
            int width = element.hasExplicitSize && elementWidthPercent > 0.0F ? (int)(elementWidthPercent / 100f * (float)canvasW) : ViewGroup.LayoutParams.WRAP_CONTENT;
            float elementHeightPercent = element.heightPercent;
            int height = element.hasExplicitSize && elementHeightPercent > 0.0F ? (int)(elementHeightPercent / 100f * (float)canvasH) : ViewGroup.LayoutParams.WRAP_CONTENT;

            elementView.setLayoutParams(new FrameLayout.LayoutParams(width, height));

            // The percentages give the view's left-top corner: xPercent 50 on an 800 px canvas
            // puts the left edge at 400.
            elementView.setX(element.xPercent / 100f * (float)canvasW);
            elementView.setY(element.yPercent / 100f * (float)canvasH);
            // Rotation is in degrees around the view's pivot.
            elementView.setRotation(element.rotation);

            canvasContainer.addView(elementView);
        }

        // bringToFront moves each guide to the end of the child order, so it draws over the
        // elements just added.
        if (guideVertical != null) guideVertical.bringToFront();
        if (guideHorizontal != null) guideHorizontal.bringToFront();
    }
}
