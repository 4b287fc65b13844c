/*
 * Keeps references to a rating dialog's root, two buttons and rating bar. getUnfilteredChildCount
 * and getUnfilteredChildAt let callers walk the root's direct children by delegating straight to
 * the LinearLayout.
 */
package holders;

import android.widget.LinearLayout;
import android.widget.RatingBar;

import com.google.android.material.button.MaterialButton;

/**
 * View binding of dialog_rate_app: first = "Maybe later" (R.id.btnMaybeLater), second = "Rate now"
 * (R.id.btnRateNow), and the rating bar. The same class serves as RecyclerView's ChildHelper
 * (RecyclerViewHelper reads its hidden-view list as first), so the two button fields are Object
 * and read with casts.
 */
public final class ViewRefs {
    public final LinearLayout root;
    public final Object first;
    public final Object second;
    public final RatingBar ratingBar;

    /** The trailing int is not used. */
    public ViewRefs(LinearLayout root, MaterialButton btnMaybeLater, MaterialButton btnRateNow, RatingBar ratingBar,
            int classId) {
        this.root = root;
        // first takes the btnMaybeLater argument and second takes btnRateNow. Both parameters are
        // MaterialButton, so a swapped call still compiles.
        this.first = btnMaybeLater;
        this.second = btnRateNow;
        this.ratingBar = ratingBar;
    }

    /** ChildHelper's getUnfilteredChildCount (the merged RecyclerView role): the root's children. */
    public int getUnfilteredChildCount() {
        return root.getChildCount();
    }

    /** ChildHelper's getUnfilteredChildAt. */
    public android.view.View getUnfilteredChildAt(int index) {
        // getChildAt returns null for an index outside 0..count-1 instead of throwing.
        return root.getChildAt(index);
    }
}
