// Stands for androidx.recyclerview.widget.RecyclerView.LayoutParams (insetsDirty = mInsetsDirty, holder = mViewHolder).
package recycler;

public class ItemLayoutParams extends androidx.recyclerview.widget.RecyclerView.LayoutParams {
    /**
     * RecyclerView never updates these two fields.
     */
    public boolean insetsDirty = true;
    public ItemViewHolder holder;

    public ItemLayoutParams(int width, int height) {
        super(width, height);
    }
}
