/*
 * Span-size lookup for the home tool grid: each position's span comes from the fragment adapter's
 * view type, so type 0 fills the row and every other type takes one column.
 */
package app.home.ui;

import com.cytatec.utility.pdftool.HomeFragment;
import com.google.android.gms.internal.ads.qt;

import kotlin.jvm.internal.Intrinsics;
import app.signature2.ToolListAdapter;

public final class HomeSpanLookup extends qt {
    public final HomeFragment home;
    public final int spanCount;

    public HomeSpanLookup(HomeFragment home, int spanCount) {
        super(7, false);
        this.home = home;
        this.spanCount = spanCount;
    }

    @Override // com.google.android.gms.internal.ads.qt
    public final int n(int position) {
        // With spanCount 3, a type-0 position returns 3 and any other position returns 1.
        ToolListAdapter toolListAdapter = this.home.adapter;
        if (toolListAdapter != null) {
            // Items of view type 0 take the whole row.
            return toolListAdapter.getItemViewType(position) == 0 ? this.spanCount : 1;
        }
        // Reached only while the fragment's adapter is still null; this call throws, so the
        // trailing throw never runs.
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }
}
