/*
 * Gathers the home screen's root layout, the frame that hosts the ad and the tool grid's
 * RecyclerView into final fields. The constructor sets them once, and the class changes nothing
 * after that.
 */
package bindings;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** View binding of fragment_home: the ad container and the tool grid (R.id.pdfTools). */
public final class HomeBinding {
    public final ConstraintLayout root;
    public final FrameLayout adViewContainer;
    public final RecyclerView list;

    /** The trailing int is not used. */
    public HomeBinding(ConstraintLayout root, FrameLayout adViewContainer, RecyclerView list, int classId) {
        this.root = root;
        this.adViewContainer = adViewContainer;
        this.list = list;
    }
}
