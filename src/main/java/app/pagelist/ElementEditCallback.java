/*
 * Routes one element-change event to the adapter's handlers for a fixed page. Mode 0 forwards to
 * onElementUpdated, any other mode to changeHandler, and both return Unit.
 */
package app.pagelist;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ElementEditCallback extends Lambda implements Function1 {
    public final int mode;
    public final PageAdapter adapter;
    public final PdfPage page;

    public ElementEditCallback(PageAdapter adapter, PdfPage page, int mode) {
        // Arity 1 matches Function1.
        super(1);
        this.mode = mode;
        this.adapter = adapter;
        this.page = page;
    }

    /** EditableElementView reports each geometry change here. */
    public final void onElementChanged(PageElement element) {
        invoke(element);
    }

    @Override
    public final Object invoke(Object p1) {
        return switch (mode) {
            case 0 -> {
                PageElement updated = (PageElement) p1;
                adapter.onElementUpdated.invoke(page, updated);
                yield Unit.INSTANCE;
            }
            default -> {
                PageElement it = (PageElement) p1;
                // In PageAdapter this is a PagesChangeHandler, whose two-argument form opens the
                // text editor for text elements.
                adapter.changeHandler.invoke(page, it);
                yield Unit.INSTANCE;
            }
        };
    }
}
