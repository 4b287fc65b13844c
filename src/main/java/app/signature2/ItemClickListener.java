/*
 * One click listener class serves two adapters, chosen by kind. Kind 0 deletes the page range at
 * the stored position from the split settings, and every other kind passes the position to the
 * page adapter's repository.
 */
package app.signature2;

import android.view.View;

import java.util.List;

import app.content.RangeEvent;
import app.pagelist.PageAdapter;
import app.split.SplitViewModel;
import w1.g0_2;

public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final androidx.recyclerview.widget.RecyclerView.Adapter owner;
    public final int position;

    public ItemClickListener(androidx.recyclerview.widget.RecyclerView.Adapter adapter, int position, int kind) {
        this.kind = kind;
        this.owner = adapter;
        this.position = position;
    }

    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // The owner is cast according to kind. Pairing kind 0 with an adapter that is not
                // a ToolListAdapter, or another kind with one that is not a PageAdapter, throws
                // ClassCastException on click.
                ToolListAdapter toolListAdapter = (ToolListAdapter) owner;
                // The last remaining range cannot be deleted
                if (((List) toolListAdapter.data).size() > 1) {
                    ((SplitViewModel) toolListAdapter.delegate).ranges.remove(position);
                    ((SplitViewModel) toolListAdapter.delegate).rangeEvent.g(RangeEvent.Deleted);
                    toolListAdapter.e();
                    return;
                }
                return;
            default:
                PageAdapter pageAdapter = (PageAdapter) owner;
                int i = position;
                pageAdapter.pageRepository.g(i);
                return;
        }
    }
}
