/*
 * Observer callback for the placement fragment, with two roles chosen by kind. Kind 1 reacts to
 * signing status: on SIGNING it shows the progress dialog; on SignatureSuccess it dismisses the
 * dialog and opens the save picker; on SignatureError it dismisses the dialog, shows the message
 * and resets the status to IDLE. Every other kind, including kind 0 from the one-argument
 * constructor, removes the placements whose id matches the received string and hands the list back
 * to the view model.
 */
package app.signature;

import android.widget.Toast;

import androidx.lifecycle.e0_2;

import com.cytatec.utility.pdftool.signpdf.SignaturePlacementFragment;
import com.google.android.gms.internal.ads.gl0;

import java.util.List;

import app.collections.ListRemoval;
import kotlin.Unit;
import app.core.FunctionMarker;
import app.functions.UnaryFunction;
import app.predicates.IdPredicate;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SignStateObserver extends Lambda<Object> implements FunctionMarker, UnaryFunction {
    public final SignaturePlacementFragment fragment;
    public final int kind;

    public SignStateObserver(SignaturePlacementFragment fragment,int kind) {
        super(1);
        this.kind=kind;
        this.fragment=fragment;
    }

    /**
     * An instance built here always takes the removal branch, since kind is fixed at 0.
     */
    public SignStateObserver(SignaturePlacementFragment fragment) {
        super(3);
        this.kind=0;
        this.fragment=fragment;
    }

    @Override
    public Object invoke(Object obj) {
        switch (this.kind) {
            case 1: {
                SigningStatus state = (SigningStatus) obj;
                // SIGNING is a shared instance, so this matches only that object. IDLE and Ready
                // fall through every branch and change nothing.
                boolean signing = Intrinsics.areEqual(state, SignatureUiState.SIGNING);
                SignaturePlacementFragment fragment = this.fragment;
                if (signing) {
                    gl0 progress = fragment.progressDialog;
                    // progressDialog must be assigned before any status arrives; otherwise this
                    // throws UninitializedPropertyAccessException.
                    if (progress == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
                        throw null;
                    }

                    // Checking isShowing keeps a repeated SIGNING value from showing the dialog a
                    // second time.
                    if (!progress.dialog.isShowing()) {
                        gl0 shownProgress = fragment.progressDialog;
                        if (shownProgress == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
                            throw null;
                        }

                        shownProgress.show();
                    }
                } else if (state instanceof SignatureSuccess) {
                    gl0 progress = fragment.progressDialog;
                    if (progress == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
                        throw null;
                    }

                    progress.dismiss();
                    // The save picker is launched with signed_document.pdf as the proposed file
                    // name.
                    fragment.pdfPicker.launch("signed_document.pdf");
                } else if (state instanceof SignatureError) {
                    gl0 progress = fragment.progressDialog;
                    if (progress == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
                        throw null;
                    }

                    progress.dismiss();
                    Toast.makeText(fragment.getContext(), ((SignatureError) state).message, Toast.LENGTH_LONG).show();
                    // Setting IDLE here means the status no longer holds the SignatureError once
                    // it has been shown.
                    fragment.getViewModel().statusState.g(SignatureUiState.IDLE);
                }

                return Unit.INSTANCE;
            }
            default: {
                String id = (String) obj;
                Intrinsics.checkNotNullParameter(id, "id");
                SignaturePlacementFragment fragment = this.fragment;
                e0_2 signatureList = fragment.getViewModel().signatures;
                List sigs = (List) signatureList.d();
                if (sigs != null) {
                    // The list is edited in place and the same instance is then passed back to g.
                    // A null list skips both steps.
                    ListRemoval.removeMatching(sigs, new IdPredicate(id, 1));
                    signatureList.g(sigs);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
