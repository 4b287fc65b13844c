/*
 * Click handler for the signature list dialog's two buttons. Kind 0 navigates to the drawing
 * screen and closes the dialog, and any other kind opens the content picker filtered to image MIME
 * types.
 */
package app.signature;

import android.view.View;

import com.cytatec.utility.pdftool.R;

import app.lifecycle.FragmentNavigationKt;

import kotlin.jvm.internal.Intrinsics;

public final class SignatureButtonListener implements View.OnClickListener {
    public final SignatureListDialogFragment fragment;
    public final int kind;

    public SignatureButtonListener(SignatureListDialogFragment fragment,int kind) {
        this.kind=kind;
        this.fragment=fragment;
    }

    public final void onClick(View it) {
        switch (this.kind) {
            case 0: {
                SignatureListDialogFragment dialogFragment = this.fragment;
                Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
                FragmentNavigationKt.findNavController(dialogFragment).navigate(R.id.action_signaturePlacementFragment_to_signatureDrawFragment, null);
                dialogFragment.dismiss();
                break;
            }
            default: {
                // The chosen image is delivered to the PdfCallback registered with this launcher
                // in the dialog's constructor.
                this.fragment.pickImageLauncher.launch("image/*");
                break;
            }
        }

    }
}
