/*
 * One click handler per button of SignatureDrawFragment, chosen by kind, all working on the
 * fragment's SignatureView pad. Clearing resets the pad's path and erases its bitmap. Saving turns
 * the drawing into a bitmap, stores it, records its name in the view model and reloads the
 * signatures before returning to the previous screen. Any other kind takes a colour from a fixed
 * table and hands it, with the clicked card, to selectColor.
 */
package signature;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.Toast;

import androidx.navigation.fragment.NavHostFragment;

import app.pdf.PdfFilesKt;
import app.signature.SignatureViewModel;

import com.cytatec.utility.pdftool.signpdf.SignatureDrawFragment;
import com.cytatec.utility.pdftool.utility.SignatureView;
import com.google.android.material.card.MaterialCardView;

/**
 * SignatureDrawFragment's buttons: 0 clears the pad, 1 saves the drawing as a signature (then
 * back to the placement screen), 2-5 pick the ink colour black, blue, red, green.
 */
public final class DrawClickListener implements View.OnClickListener {
    public final SignatureDrawFragment fragment;
    public final int kind;

    public DrawClickListener(SignatureDrawFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        SignatureView pad = (SignatureView) this.fragment.binding.signatureView;
        switch (this.kind) {
            case 0:
                // Both the pending path and the drawn bitmap are cleared, then invalidate redraws
                // the empty pad; the null check covers a pad with no bitmap yet.
                pad.path.reset();
                if (pad.bitmap != null) {
                    pad.bitmap.eraseColor(Color.TRANSPARENT);
                }
                pad.invalidate();
                break;
            case 1: {
                Context context = this.fragment.requireContext();
                Bitmap bitmap = pad.getSignatureBitmap();
                // A null bitmap keeps the user on this screen with a prompt, and nothing is saved
                // or navigated.
                if (bitmap == null) {
                    Toast.makeText(context, "Please draw a signature first", Toast.LENGTH_SHORT).show();
                    break;
                }
                SignatureViewModel viewModel = (SignatureViewModel) this.fragment.viewModel.getValue();
                // The name returned by saveSignatureBitmap becomes currentFileName before the list
                // is reloaded, so the reload can include the new file.
                viewModel.currentFileName = PdfFilesKt.saveSignatureBitmap(context, bitmap);
                viewModel.loadSignatures(context);
                // The screen is popped only after saving and reloading, so the previous screen
                // returns with the list already updated.
                NavHostFragment.findNavController(this.fragment).popBackStack();
                Toast.makeText(context, "Signature saved", Toast.LENGTH_SHORT).show();
                break;
            }
            default: {
                // Indexed by kind - 2: kind 2 gives BLACK, kind 3 BLUE and kind 5 GREEN; the
                // clicked view must be a MaterialCardView for the cast below.
                int[] colors = {Color.BLACK, Color.BLUE, Color.RED, Color.GREEN};
                this.fragment.selectColor(colors[this.kind - 2], (MaterialCardView) view);
                break;
            }
        }
    }
}
