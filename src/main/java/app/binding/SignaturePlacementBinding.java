/*
 * Subclass of PlacementBinding that adds no members and gives the placement layout binding a
 * second type name.
 */
package app.binding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.layouts.PlacementBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/** The name SignaturePlacementFragment and SignatureTouchListener give fragment_signature_placement's binding. */
public final class SignaturePlacementBinding extends PlacementBinding {
    public SignaturePlacementBinding(CoordinatorLayout root, ExtendedFloatingActionButton btnAddSignature,
            ExtendedFloatingActionButton btnSign, RecyclerView pageList, int classId) {
        // Every argument, classId included, goes to the superclass unchanged.
        super(root, btnAddSignature, btnSign, pageList, classId);
    }
}
