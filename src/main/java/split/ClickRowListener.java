/*
 * Click handler for SplitSettingsFragment's rows, chosen by kind. The first two kinds navigate to
 * the range and fixed screens. Kind 2 flips the third row's checkbox. Any other kind splits the
 * document into single pages. splitBy fills the view model's ranges and launches
 * SplitRangeCoroutine in its scope. It is public and static, so it can be called with any step.
 */
package split;

import android.view.View;

import androidx.lifecycle.ViewModelKt;
import androidx.navigation.fragment.NavHostFragment;

import app.pdf.PageRange;
import app.pdf.PdfDocument;
import app.split.SplitViewModel;
import app.split.SplitRangeCoroutine;

import com.cytatec.utility.pdftool.R;
import com.cytatec.utility.pdftool.splitpdf.SplitSettingsFragment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import rows.CardRowBinding;

/**
 * SplitSettingsFragment's rows: 0 split by ranges, 1 fixed ranges, 2 toggles "extract all pages",
 * 3 (the split button) makes one file per page.
 */
public final class ClickRowListener implements View.OnClickListener {
    public final SplitSettingsFragment fragment;
    public final int kind;

    public ClickRowListener(SplitSettingsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                NavHostFragment.findNavController(this.fragment).navigate(R.id.splitRangeFragment);
                break;
            case 1:
                NavHostFragment.findNavController(this.fragment).navigate(R.id.splitFixedFragment);
                break;
            case 2:
                // The toggle is skipped when the fragment has no binding.
                if (this.fragment.binding != null) {
                    this.fragment.binding.menu3.checkBox.toggle();
                }
                break;
            default:
                // A step of 1 gives one range, and so one output file, per page.
                splitBy(this.fragment.getViewModel(), 1);
                break;
        }
    }

    /** Splits the loaded PDF into files of `step` pages each (SplitRangeCoroutine over those ranges). */
    public static void splitBy(SplitViewModel viewModel, int step) {
        PdfDocument document = viewModel.document.getValue();
        // Without a loaded document there is nothing to split, and no job starts.
        if (document == null) {
            return;
        }
        // total is at least 1, so a document reporting 0 pages still yields the single range 1 to
        // 1.
        int total = Math.max(document.pageCount, 1);
        // Earlier ranges are discarded first, so repeated splits do not add to the list.
        viewModel.ranges.clear();
        // Example: 5 pages with step 2 give 1-2, 3-4 and 5-5; Math.min clips the last range to
        // total, and each range also carries total.
        for (int start = 1; start <= total; start += step) {
            viewModel.ranges.add(new PageRange(start, Math.min(start + step - 1, total), total));
        }
        viewModel.isOptionChecked = false;
        // The coroutine reads the ranges filled above, so they must be complete before this
        // launch.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (Function2) new SplitRangeCoroutine(viewModel, null, 0));
    }
}
