/*
 * Given the element's view, this listener removes the element from its page's model list and
 * removes the view from the canvas, so the page data and the screen stay in step.
 */
package app.editing;

import android.widget.FrameLayout;

import app.pagelist.EditableElementView;
import app.pagelist.PageAdapter;
import app.pagelist.PageElement;
import app.pagelist.PdfPage;
import listener.PageEditListener;

/** Removes the element from its page and its view from the page canvas (close button). */
public final class ElementChangeObserver implements PageEditListener {
    public final PdfPage page;
    public final PageElement element;
    public final FrameLayout canvas;
    public final PageAdapter adapter;
    public final int kind;

    public ElementChangeObserver(PdfPage page, PageElement element, FrameLayout canvas, PageAdapter adapter, int kind) {
        this.page = page;
        this.element = element;
        this.canvas = canvas;
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void invoke(EditableElementView view) {
        // The model is updated first, then the view. The view is removed even if the element was
        // no longer in the list.
        page.elements.remove(element);
        canvas.removeView(view);
    }
}
