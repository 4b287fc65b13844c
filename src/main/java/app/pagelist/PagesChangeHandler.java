/*
 * Passes adapter events back to the fragment through two entry points. The one-argument invoke
 * refreshes the whole adapter; the two-argument invoke opens the text editor for an existing text
 * element and ignores other element types.
 */
package app.pagelist;

import com.cytatec.utility.pdftool.createpdf.CreatePdfFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PagesChangeHandler extends Lambda implements Function1, Function2 {


    @Override
    public Object invoke(Object pages) {
        PageAdapter adapter = this.fragment.adapter;
        if (null == adapter) {
            // Throws if the fragment's adapter was never assigned.
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }

        adapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object page, Object element) {
        page = (PdfPage)page;
        element = (PageElement)element;
        Intrinsics.checkNotNullParameter(page, "page");
        Intrinsics.checkNotNullParameter(element, "element");
        if (element instanceof TextElement) {
            TextElement textElement = (TextElement)element;
            // false marks an edit, so the save listener updates this element instead of adding a
            // new one.
            this.fragment.showTextEditorDialog(textElement, false);
        }

        return Unit.INSTANCE;
    }

    public PagesChangeHandler(CreatePdfFragment fragment, int kind) {
        // kind 1 reports arity 2 and any other kind arity 1; both invoke overloads stay callable
        // either way.
        super(kind != 1 ? 1 : 2);
        this.fragment = fragment;
    }


    public final CreatePdfFragment fragment;
}
