/*
 * Holds the preview ImageView of a saved-signature row, found once by R.id.signaturePreview.
 * ToolListAdapter's signature variant loads the image at the saved path into it.
 */
package app.signature2;

import android.view.View;
import android.widget.ImageView;

import com.cytatec.utility.pdftool.R;

import w1.e1_2;

public final class SignatureViewHolder
extends e1_2 {
    public final ImageView previewView;

    public SignatureViewHolder(View view) {
        super(view);
        View preview = view.findViewById(R.id.signaturePreview);
        ga.i.e(preview, "itemView.findViewById(R.id.signaturePreview)");
        this.previewView = (ImageView) preview;
    }
}
