/*
 * One Function0 for PdfToTextFragment, chosen by kind. Kind 0 cancels the extraction through the
 * view model and returns Unit; every other kind is shifted down by one and handed to
 * ViewModelLambda.activityPart, whose result is returned.
 */
package pdftext;

import com.cytatec.utility.pdftool.pdftotext.PdfToTextFragment;

import home.ViewModelLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * PdfToTextFragment: 0 cancels the extraction (progress dialog's Cancel), 1-9 the activity's
 * store/extras/factory for PdfToTextViewModel, HomeViewModel and ViewStateHolder.
 */
public final class FragmentDelegate extends Lambda implements Function0 {
    public final PdfToTextFragment fragment;
    public final int kind;

    public FragmentDelegate(PdfToTextFragment fragment, int kind) {
        super(0);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (this.kind == 0) {
            this.fragment.getViewModel().cancel();
            return Unit.INSTANCE;
        }
        // Example: kind 4 asks activityPart for part 3, and kind 1 for part 0.
        return ViewModelLambda.activityPart(this.fragment, this.kind - 1);
    }
}
