package cleanup;

import com.cytatec.utility.pdftool.pdftojpg.PdfToJpgFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * PdfToJpgFragment: 0 cancels the page rendering (progress dialog's Cancel), 1 is the owner of the
 * PdfCleanupViewModel (the fragment itself).
 */
public final class CleanupCallback extends Lambda implements Function0 {
    public final PdfToJpgFragment fragment;
    public final int kind;

    public CleanupCallback(PdfToJpgFragment fragment, int kind) {
        super(0);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (this.kind == 1) {
            return this.fragment;
        }
        kotlinx.coroutines.Job job = this.fragment.getViewModel().getJob();
        if (job != null) {
            job.cancel((java.util.concurrent.CancellationException) null);
        }
        return Unit.INSTANCE;
    }
}
