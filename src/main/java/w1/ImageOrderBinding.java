/*
 * Plain holder for the image-ordering screen's root layout and its RecyclerView. Both fields are
 * final and are set once by the constructor.
 */
package w1;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** View binding of fragment_image_order: the draggable image list (R.id.mergeListItem). */
public final class ImageOrderBinding {
    public final ConstraintLayout root;
    public final RecyclerView mergeListItem;

    public ImageOrderBinding(ConstraintLayout root, RecyclerView mergeListItem) {
        this.root = root;
        this.mergeListItem = mergeListItem;
    }
}
