/*
 * Groups the views of the signature placement screen in final public fields that the constructor
 * assigns once, so callers read them directly. The class inflates nothing and looks nothing up,
 * and each view passed in, null included, is stored as given.
 */
package app.layouts;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * View binding of fragment_signature_placement: the page list and the two buttons (the sign button
 * is shown while at least one signature is placed).
 */
public class PlacementBinding {
    public final CoordinatorLayout root;
    public final ExtendedFloatingActionButton btnAddSignature;
    public final ExtendedFloatingActionButton btnSign;
    public final RecyclerView pageList;

    /** The trailing int is not used. */
    public PlacementBinding(CoordinatorLayout root, ExtendedFloatingActionButton btnAddSignature,
            ExtendedFloatingActionButton btnSign, RecyclerView pageList, int classId) {
        this.root = root;
        this.btnAddSignature = btnAddSignature;
        this.btnSign = btnSign;
        this.pageList = pageList;
    }
}
