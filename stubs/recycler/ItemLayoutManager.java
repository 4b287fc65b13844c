// Stands for androidx.recyclerview.widget.RecyclerView.LayoutManager (wrapped: R8 made getDecoratedTop/Bottom
// static, height = mHeight, onItems* drop the RecyclerView argument).
package recycler;

import android.view.View;

public class ItemLayoutManager {
    public final androidx.recyclerview.widget.RecyclerView.LayoutManager layout;
    public final androidx.recyclerview.widget.RecyclerView owner;
    public int height;

    public ItemLayoutManager(androidx.recyclerview.widget.RecyclerView owner,
            androidx.recyclerview.widget.RecyclerView.LayoutManager layout) {
        this.owner = owner;
        this.layout = layout;
        // Read once here, whereas mHeight changes with each measure.
        this.height = layout.getHeight();
    }

    /**
     * Ignores decoration insets, which the real getDecoratedTop and getDecoratedBottom include.
     */
    public static int getDecoratedTop(View child) {
        return child.getTop();
    }

    public static int getDecoratedBottom(View child) {
        return child.getBottom();
    }

    public int getPaddingTop() {
        return layout.getPaddingTop();
    }

    public int getPaddingBottom() {
        return layout.getPaddingBottom();
    }

    public View getChildAt(int index) {
        return layout.getChildAt(index);
    }

    public void onItemsAdded(int positionStart, int itemCount) {
        layout.onItemsAdded(owner, positionStart, itemCount);
    }

    public void onItemsRemoved(int positionStart, int itemCount) {
        layout.onItemsRemoved(owner, positionStart, itemCount);
    }

    public void onItemsUpdated(int positionStart, int itemCount) {
        layout.onItemsUpdated(owner, positionStart, itemCount);
    }

    public void onItemsMoved(int from, int to) {
        layout.onItemsMoved(owner, from, to, 1);
    }
}
