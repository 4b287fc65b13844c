/*
 * Zero-argument action that starts signing the open PDF. It first applies ContextFlags to the
 * fragment's context with showProgress. Only when the view model holds a document and at least one
 * placement does it set the status to SIGNING and launch signing job kind 11 in the view model's
 * scope.
 */
package app.signature;

import android.content.Context;

import androidx.lifecycle.s0_2;

import kotlin.Unit;
import app.coroutines.CoroutineBuildersKt;
import app.functions.NullaryFunction;
import app.pdf.PdfDocument;
import app.pdftool.ui.UriJobCoroutine;
import kotlin.jvm.internal.Lambda;

import com.cytatec.utility.pdftool.signpdf.SignaturePlacementFragment;

import app.lifecycle.ContextFlags;

import java.util.List;

public final class SignDocumentAction extends Lambda<Object> implements NullaryFunction {

    public final boolean showProgress;
    public final SignaturePlacementFragment fragment;


    public SignDocumentAction(SignaturePlacementFragment fragment, boolean showProgress) {
        super(0);
        this.fragment = fragment;
        this.showProgress = showProgress;
    }

    @Override
    public final Object invoke() {
        SignaturePlacementFragment fragment=this.fragment;
        ContextFlags.apply(fragment.requireContext(), showProgress);
        SignatureViewModel viewModel=fragment.getViewModel();
        Context ctx=fragment.requireContext();
        // Nothing is launched when no document is loaded or when the placement list is null or
        // empty; the action still returns Unit.
        PdfDocument doc = (PdfDocument) viewModel.currentDocument.d();
        if (doc != null) {
            List placements = (List) viewModel.signatures.d();
            if (placements != null && !placements.isEmpty()) {
                // SIGNING is posted before the job is launched, so the status observer
                // (SignStateObserver kind 1) shows the progress dialog before the job does any
                // work.
                viewModel.statusState.g(SignatureUiState.SIGNING);
                CoroutineBuildersKt.launch(
                        s0_2.f(viewModel),
                        null,
                        new UriJobCoroutine(viewModel, doc, ctx, placements, null, 11),
                        3);
            }
        }

        return Unit.INSTANCE;
    }
}
