/*
 * A no-argument Kotlin function tied to one PdfToJpgFragment, whose kind picks the behaviour. Kind
 * 1 returns a value, and any other kind cancels the running job and marks the operation done.
 */
package cleanup;

import com.cytatec.utility.pdftool.pdftojpg.PdfToJpgFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * PdfToJpgFragment: 0 cancels the page rendering (progress dialog's Cancel), 1 is the owner of the
 * PdfCleanupViewModel (the screen's back-stack entry, as ProviderLambda reads it).
 */
public final class CleanupCallback extends Lambda implements Function0 {
    public final PdfToJpgFragment fragment;
    public final int kind;

    public CleanupCallback(PdfToJpgFragment fragment, int kind) {
        // Arity 0, matching Function0.
        super(0);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (this.kind == 1) {
            // Kind 1 acts on nothing. It only returns the back-stack entry for pdfToJpgFragment
            // from the fragment's navigation controller.
            return util.FragmentNav.navController(this.fragment).backStackEntry(com.cytatec.utility.pdftool.R.id.pdfToJpgFragment);
        }
        kotlinx.coroutines.Job job = this.fragment.getViewModel().getJob();
        // With no job stored, nothing is running, so only the state reset below takes effect.
        if (job != null) {
            job.cancel((java.util.concurrent.CancellationException) null);
        }
        // The cancelled load reports nothing (UriJobCoroutine kind 4), so the state is set here.
        this.fragment.getViewModel().getOperationState().setValue(app.options.OperationDone.INSTANCE);
        return Unit.INSTANCE;
    }
}
