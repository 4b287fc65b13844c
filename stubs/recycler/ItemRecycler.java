// Stands for androidx.recyclerview.widget.RecyclerView.Recycler (cachedViews = mCachedViews).
package recycler;

import java.util.ArrayList;

public class ItemRecycler {
    public final ArrayList cachedViews = new ArrayList();

    /**
     * Drops the entry only; RecyclerView's also pools the holder.
     */
    public void recycleCachedViewAt(int index) {
        cachedViews.remove(index);
    }
}
