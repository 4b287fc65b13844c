/*
 * Groups the compress screen's root, its content area, a circular loading indicator and the pick
 * button, all assigned once by the constructor.
 */
package databinding;

import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/** View binding of fragment_compress: content (R.id.contentLayout), loading indicator, pick button. */
public final class CompressBinding {
    public final ConstraintLayout root;
    /**
     * The field is typed as a ScrollView, so the content under it can be taller than the screen
     * and still be reached.
     */
    public final ScrollView contentLayout;
    public final CircularProgressIndicator loadingProgress;
    public final MaterialButton selectPdf;

    /** The trailing int is not used. */
    public CompressBinding(ConstraintLayout root, ScrollView contentLayout,
            CircularProgressIndicator loadingProgress, MaterialButton selectPdf, int classId) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.loadingProgress = loadingProgress;
        this.selectPdf = selectPdf;
    }
}
