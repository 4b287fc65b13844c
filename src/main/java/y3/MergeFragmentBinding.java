/*
 * Adds no fields or behaviour to the merge screen's generated binding. Its constructor passes all
 * fourteen views straight to the parent, so an instance behaves exactly like the parent type.
 */
package y3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cytatec.utility.pdftool.databinding.FragmentMergeBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/** The name MergeFragment gives fragment_merge's binding; see FragmentMergeBinding. */
public final class MergeFragmentBinding extends FragmentMergeBinding {
    public MergeFragmentBinding(CoordinatorLayout root, FloatingActionButton pdfFromFile, View dimView,
            LinearLayout emptyView, LinearLayout fabContainer, CircularProgressIndicator loadingProgress,
            FloatingActionButton mainFab, RecyclerView mergeList, MaterialButton mergeSettings,
            FrameLayout nextButton, FloatingActionButton scanPdf, LinearLayout textParent,
            FloatingActionButton textToPdfFab, FloatingActionButton webToPdfFab) {
        // Arguments go through in the order the parent constructor declares them. Most are
        // FloatingActionButtons or LinearLayouts, so a reordering here would still compile but
        // would put, for example, scanPdf into the mainFab slot.
        super(root, pdfFromFile, dimView, emptyView, fabContainer, loadingProgress, mainFab, mergeList,
                mergeSettings, nextButton, scanPdf, textParent, textToPdfFab, webToPdfFab);
    }
}
