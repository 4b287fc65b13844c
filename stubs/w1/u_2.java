// Stands for androidx.recyclerview.widget.ItemTouchHelper: i(recyclerView) = attachToRecyclerView.
package w1;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class u_2 extends ItemTouchHelper {
    public u_2(ItemTouchHelper.Callback callback) {
        super(callback);
    }

    public void i(RecyclerView recyclerView) {
        attachToRecyclerView(recyclerView);
    }
}
