// Stands for androidx.recyclerview.widget.RecyclerView.AdapterDataObservable (package-private in the library):
// forwards to the adapter's public notify calls. c = notifyItemMoved, d = notifyItemRangeChanged, e = notifyItemRemoved.
package w1;

import androidx.recyclerview.widget.RecyclerView;

public class h0_2 {
    public final RecyclerView.Adapter<?> adapter;

    public h0_2(RecyclerView.Adapter<?> adapter) {
        this.adapter = adapter;
    }

    public void c(int from, int to) {
        adapter.notifyItemMoved(from, to);
    }

    public void d(int start, int count, Object payload) {
        adapter.notifyItemRangeChanged(start, count, payload);
    }

    public void e(int position) {
        adapter.notifyItemRemoved(position);
    }
}
