// Stands for androidx.recyclerview.widget.RecyclerView.ViewHolder with its package-private state
// (position = mPosition, flags = mFlags, payloads = mPayloads, unmodifiedPayloads = mUnmodifiedPayloads).
package recycler;

import android.view.View;

import java.util.List;

public abstract class ItemViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public int position = -1;
    public int flags;
    public List payloads;
    public List unmodifiedPayloads;

    public ItemViewHolder(View itemView) {
        super(itemView);
    }

    public boolean isRemoved() {
        return (flags & 8) != 0;
    }

    public boolean shouldIgnore() {
        return (flags & 128) != 0;
    }

    public void addFlags(int flags) {
        this.flags |= flags;
    }

    /**
     * Only shifts position; RecyclerView's also marks insets dirty and honours applyToPreLayout.
     */
    public void offsetPosition(int offset, boolean applyToPreLayout) {
        position += offset;
    }
}
