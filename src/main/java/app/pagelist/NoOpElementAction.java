/*
 * A two-argument callback that checks that its page and element are non-null and then does nothing
 * else. Both shared instances run the same body.
 */
package app.pagelist;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpElementAction extends Lambda implements Function2 {

    @Override
    public final Object invoke(Object page, Object element) {
        PdfPage pdfPage = (PdfPage) page;
        PageElement pageElement = (PageElement) element;
        // checkNotNullParameter throws on null, so a null page or element fails here instead of
        // being ignored.
        Intrinsics.checkNotNullParameter(pdfPage, "page");
        Intrinsics.checkNotNullParameter(pageElement, "element");
        return Unit.INSTANCE;
    }

    /**
     * Shared instances that PageAdapter uses as its default update and delete handlers.
     */
    public static final NoOpElementAction noOpElementUpdate = new NoOpElementAction(2, 0);


    public static final NoOpElementAction noOpElementRemove = new NoOpElementAction(2, 1);

    public final int mode;

    public NoOpElementAction(int arity, int kind) {
        super(arity);
        this.mode = kind;
    }

}
