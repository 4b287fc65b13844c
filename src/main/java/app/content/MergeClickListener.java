/*
 * Wraps a MergeToolbarClickListener, so the merge screen's buttons and its toolbar share one click
 * path. The button index is translated into the toolbar listener's case number once, at
 * construction.
 */
package app.content;

import android.view.View;

import com.cytatec.utility.pdftool.merge.MergeFragment;

/**
 * MergeFragment's button listener. Its indexes follow the buttons (0 pick-from-file FAB, 1 scrim,
 * 2 main FAB, 3 scan, 4 text-to-PDF, 5 web-to-PDF, 6 next); MergeToolbarClickListener numbers the
 * same actions 2, 1, 0, 3, 5, 4, 6, so each index is mapped onto it.
 */
public final class MergeClickListener implements View.OnClickListener {
    /**
     * Indexed by button index. For example, index 4 (text-to-PDF) maps to case 5. An index outside
     * 0 to 6 throws ArrayIndexOutOfBoundsException in the constructor.
     */
    static final int[] TOOLBAR_CASE = {2, 1, 0, 3, 5, 4, 6};
    public final MergeToolbarClickListener listener;

    public MergeClickListener(MergeFragment fragment, int index) {
        this.listener = new MergeToolbarClickListener(fragment, TOOLBAR_CASE[index]);
    }

    @Override
    public void onClick(View view) {
        this.listener.onClick(view);
    }
}
