/*
 * Runs on demand to bring the create-PDF fragment's page list to its newest page. It does nothing
 * when the fragment has no binding or the list is empty.
 */
package app.common;

import androidx.recyclerview.widget.RecyclerView;

import com.cytatec.utility.pdftool.createpdf.CreatePdfFragment;

/** Kind 17: scrolls the create-PDF page list to its last page. */
public final class ScrollToEndRunnable implements Runnable {
    public final CreatePdfFragment fragment;
    public final int kind;

    public ScrollToEndRunnable(CreatePdfFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Stops a run that arrives while the fragment has no binding; reading recyclerView below
        // would otherwise throw a NullPointerException.
        if (fragment.binding == null) {
            return;
        }
        RecyclerView list = (RecyclerView) fragment.binding.recyclerView;
        RecyclerView.Adapter adapter = list.getAdapter();
        // A list with no adapter or no items has no last position. With 5 pages the target is
        // position 4.
        if (adapter != null && adapter.getItemCount() > 0) {
            list.smoothScrollToPosition(adapter.getItemCount() - 1);
        }
    }
}
