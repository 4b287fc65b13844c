// Stands for androidx.recyclerview.widget.RecyclerView with the package-private state that R8 renamed:
// K = mLayout, A = mChildHelper, p = mRecycler, m1 = mState, q1 = mItemsChanged, p1 = mItemsAddedOrRemoved,
// J(view) = getChildViewHolderInt.
package recycler;

import android.content.Context;
import android.view.View;

public class RecyclerView extends androidx.recyclerview.widget.RecyclerView {
    public ItemLayoutManager K;
    public holders.ViewRefs A;
    public ItemRecycler p = new ItemRecycler();
    public StateFlags m1 = new StateFlags();
    public boolean q1;
    public boolean p1;

    public RecyclerView(Context context) {
        super(context);
    }

    /**
     * Gives null for missing or foreign layout params, where RecyclerView's cast would throw.
     */
    public static ItemViewHolder J(View child) {
        return child != null && child.getLayoutParams() instanceof ItemLayoutParams
                ? ((ItemLayoutParams) child.getLayoutParams()).holder : null;
    }

    /** RecyclerView.State's mStructureChanged. */
    public static class StateFlags {
        public boolean structureChanged;
    }
}
