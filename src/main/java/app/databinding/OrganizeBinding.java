/*
 * A plain holder. The constructor stores the four views exactly as given, with no lookup and no
 * null checks. Every field is final, so a screen that recreates its views must build a new
 * instance rather than update this one.
 */
package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.LinearLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * View binding shared by the pick-a-PDF screens (fragment_organize, fragment_page_numbers,
 * fragment_split, fragment_sign_pdf, fragment_watermark, fragment_unlock_pdf, fragment_rotate_pdf,
 * fragment_pdf_to_jpg, fragment_pdf_to_text, fragment_protect_pdf): a content column, a loading
 * indicator and the one button that starts the tool. The fragments look the views up and build it.
 */
public final class OrganizeBinding {
    public final ConstraintLayout root;
    public final LinearLayout contentLayout;
    public final CircularProgressIndicator loadingProgress;
    /** The screen's button (R.id.selectPdf, or the tool's own button id). */
    public final MaterialButton selectPdf;
    /** The same button, as the PDF-to-JPG/-text and protect screens read it. */
    public final MaterialButton actionButton;

    public OrganizeBinding(ConstraintLayout root, LinearLayout contentLayout,
            CircularProgressIndicator loadingProgress, MaterialButton button) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.loadingProgress = loadingProgress;
        // One button fills both selectPdf and actionButton. Setting a listener, text or enabled
        // state through either name changes the same view.
        this.selectPdf = button;
        this.actionButton = button;
    }
}
