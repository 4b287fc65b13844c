/*
 * Function0 that starts PDF-to-text extraction behind the usage limit. Invoking it records one
 * use, passing the premium flag, then gives the application context and uri to the fragment's view
 * model, which runs the extraction. execute just calls invoke, so both entry points do the same
 * work and return nothing useful.
 */
package pdftext;

import android.content.Context;
import android.net.Uri;

import com.cytatec.utility.pdftool.pdftotext.PdfToTextFragment;

import app.lifecycle.UsageLimits;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Gated action of PDF to text: counts the use, then extracts the text of uri (PdfToTextViewModel). */
public final class ExtractTask extends Lambda implements Function0 {
    public final PdfToTextFragment fragment;
    public final boolean premium;
    public final Uri uri;

    public ExtractTask(PdfToTextFragment fragment, boolean premium, Uri uri) {
        super(0);
        this.fragment = fragment;
        this.premium = premium;
        this.uri = uri;
    }

    public final void execute() {
        invoke();
    }

    @Override
    public Object invoke() {
        // requireContext throws if the fragment has no context, and it runs before the use is
        // recorded, so no use is counted in that case.
        Context context = this.fragment.requireContext();
        UsageLimits.recordUse(context, this.premium);
        // The extraction itself runs asynchronously in the view model; this call returns at once.
        this.fragment.getViewModel().extract(context.getApplicationContext(), this.uri);
        return Unit.INSTANCE;
    }
}
