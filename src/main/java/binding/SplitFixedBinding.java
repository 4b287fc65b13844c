/*
 * Holds the fixed-split screen's root layout, its two buttons and its title in final fields. The
 * constructor sets each field once, and the class does no lookups or changes after that, so
 * callers read the views directly.
 */
package binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

/** View binding of fragment_split_fixed: the pages-per-file button, the split button and the title. */
public final class SplitFixedBinding {
    public final ConstraintLayout root;
    public final MaterialButton fixedButton;
    public final MaterialButton splitPdf;
    public final TextView titleText;

    /** The trailing int is not used. */
    public SplitFixedBinding(ConstraintLayout root, MaterialButton fixedButton, MaterialButton splitPdf,
            TextView titleText, int classId) {
        this.root = root;
        this.fixedButton = fixedButton;
        this.splitPdf = splitPdf;
        this.titleText = titleText;
    }
}
