/*
 * Plain holder for the rotate-image screen's root layout and its RecyclerView, which is named
 * recyclerView here. Both fields are final and constructor-set.
 */
package w1;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** View binding of fragment_rotate_image: the image list (R.id.mergeListItem). */
public final class RotateImageBinding {
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;

    public RotateImageBinding(ConstraintLayout root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }
}
