// Stands for androidx.recyclerview.widget.ItemTouchHelper.Callback: f = getMovementFlags, g = onChildDraw
// (isCurrentlyActive only); a is the library's cached scroll speed, kept as a plain field.
package w1;

import android.graphics.Canvas;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public abstract class s_2 extends ItemTouchHelper.Callback {
    /**
     * This copy stays -1 unless set: the library computes its own cached scroll speed from a
     * dimension resource on first use.
     */
    public int a = -1;

    public abstract int f(RecyclerView recyclerView, e1_2 viewHolder);

    public void g(Canvas canvas, RecyclerView recyclerView, e1_2 viewHolder, boolean isActive) {
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return f(recyclerView, (e1_2) viewHolder);
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY,
                            int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        g(c, recyclerView, (e1_2) viewHolder, isCurrentlyActive);
    }
}
