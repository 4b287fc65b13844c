/*
 * No-argument Kotlin function object. Each invoke calls extractText on the stored fragment with
 * the stored Uri and returns Unit.
 */
package actions;

import android.net.Uri;

import com.cytatec.utility.pdftool.pdftotext.PdfToTextFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Reward callback of the limit dialog on PDF to text: runs extractText(uri) again. */
public final class RetryAction extends Lambda implements Function0 {
    public final PdfToTextFragment fragment;
    public final Uri uri;
    public final int kind;

    public RetryAction(PdfToTextFragment fragment, Uri uri, int kind) {
        // Arity 0 matches Function0, since invoke takes no argument.
        super(0);
        this.fragment = fragment;
        this.uri = uri;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.fragment.extractText(this.uri);
        return Unit.INSTANCE;
    }
}
