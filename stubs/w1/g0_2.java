// Stands for androidx.recyclerview.widget.RecyclerView.Adapter: b/d/g/i/j = getItemCount/getItemViewType/
// onBindViewHolder/onCreateViewHolder/onViewRecycled, e() = notifyDataSetChanged, f(pos) = notifyItemChanged;
// a = the adapter's observers as h0_2, which forwards to notifyItem*.
package w1;

import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

public abstract class g0_2 extends RecyclerView.Adapter<e1_2> {
    public final h0_2 a = new h0_2(this);

    public abstract int b();

    public int d(int position) {
        return 0;
    }

    public abstract void g(e1_2 holder, int position);

    public abstract e1_2 i(ViewGroup parent, int viewType);

    public void j(e1_2 holder) {
    }

    public final void e() {
        notifyDataSetChanged();
    }

    public final void f(int position) {
        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        return b();
    }

    @Override
    public int getItemViewType(int position) {
        return d(position);
    }

    @Override
    public void onBindViewHolder(e1_2 holder, int position) {
        g(holder, position);
    }

    @Override
    public e1_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return i(parent, viewType);
    }

    @Override
    public void onViewRecycled(e1_2 holder) {
        j(holder);
    }
}
