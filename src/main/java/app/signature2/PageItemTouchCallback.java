/*
 * Sets up drag handling for the page list. Movement flags depend on grid mode, each move is
 * forwarded to the ItemMoveCallback as a from/to position pair, and the dragged row is drawn
 * slightly transparent while active.
 */
package app.signature2;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

import w1.e1_2;

public final class PageItemTouchCallback extends w1.s_2 {
    public final ItemMoveCallback adapter;
    public final boolean gridMode;

    public PageItemTouchCallback(ItemMoveCallback itemMoveCallback, boolean gridMode) {
        super();
        ga.i.f(itemMoveCallback, "adapter");
        a = -1;
        this.adapter = itemMoveCallback;
        this.gridMode = gridMode;
    }

    public final int f(RecyclerView recyclerView, e1_2 viewHolder) {
        int i = 3;
        ga.i.f(recyclerView, "recyclerView");
        ga.i.f(viewHolder, "viewHolder");
        if (this.gridMode) {
            i = 15;
        }
        // Same directions in the low bits and shifted by 16
        return i | (i << 16);
    }

    /** A dragged row moves its item in the adapter. */
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder from, RecyclerView.ViewHolder to) {
        this.adapter.onItemMove(from.getAdapterPosition(), to.getAdapterPosition());
        return true;
    }

    /** Rows are not removed by swiping. */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    public final void g(Canvas canvas, RecyclerView recyclerView, e1_2 viewHolder, boolean isActive) {
        ga.i.f(canvas, "c");
        ga.i.f(viewHolder, "viewHolder");
        // Alpha 0.8 marks the active row, and any other call sets it back to 1.0 so the row is
        // fully opaque again.
        viewHolder.a.setAlpha(isActive ? 0.8f : 1.0f);
    }
}
