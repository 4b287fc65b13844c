/*
 * Click handler for the signature placement screen. Kind 0 opens the saved-signature list as a
 * dialog tagged SignatureList, and every other kind applies the placed signatures through the
 * fragment's applySignatures.
 */
package app.signature;

import android.view.View;

import com.cytatec.utility.pdftool.signpdf.SignaturePlacementFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PlacementClickListener implements View.OnClickListener {

    public final SignaturePlacementFragment fragment;
    public final int kind;

    public PlacementClickListener(SignaturePlacementFragment fragment,int kind) {
        this.kind=kind;
        this.fragment=fragment;
    }

    public final void onClick(View it) {
        // Each kind-0 click shows a newly created dialog fragment.
        switch (this.kind) {
            case 0: {
                (new SignatureListDialogFragment()).show(this.fragment.getFragmentManager(), "SignatureList");
                break;
            }
            default: {
                SignaturePlacementFragment owner = this.fragment;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.applySignatures();
                break;
            }
        }

    }
}
