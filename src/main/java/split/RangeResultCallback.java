/*
 * Writes the split output where the user chose, then resets the split state. Saving happens only
 * when a location was picked, the fragment still has a context and the state still holds the split
 * files. Kind 0 saves the first file to the picked document. Kind 1 creates a PDF named after each
 * file in the picked folder and saves each one there. A success toast appears unless some file
 * could not be created.
 */
package split;

import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.documentfile.provider.DocumentFile;

import app.split.SplitViewModel;

import com.cytatec.utility.pdftool.R;
import com.cytatec.utility.pdftool.splitpdf.SplitIdle;
import com.cytatec.utility.pdftool.splitpdf.SplitRangeFragment;
import com.cytatec.utility.pdftool.splitpdf.SplitState;

import java.io.File;
import java.util.List;

/**
 * SplitRangeFragment's save pickers: 0 the document for a single (merged) result file, 1 the
 * folder for several files. The state returns to SplitIdle either way.
 */
public final class RangeResultCallback implements ActivityResultCallback {
    public final SplitRangeFragment fragment;
    public final int kind;

    public RangeResultCallback(SplitRangeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
        Uri uri = (Uri) result;
        SplitViewModel viewModel = this.fragment.getViewModel();
        Object state = viewModel.state.getValue();
        Context context = this.fragment.getContext();
        // If any check fails, for example when the picker was cancelled, saving is skipped but the
        // reset below still runs.
        if (uri != null && context != null && state instanceof SplitState.SplitPageRangeMultiFiles) {
            List<File> files = ((SplitState.SplitPageRangeMultiFiles) state).files;
            boolean saved = true;
            if (this.kind == 0) {
                // Only the first file is written; ItemObserver opens this document picker only
                // when the split yielded exactly one file.
                viewModel.save(files.get(0), uri, context);
            } else {
                // fromTreeUri may return null; then no file can be created and every file counts
                // as not saved.
                DocumentFile folder = DocumentFile.fromTreeUri(context, uri);
                for (File file : files) {
                    // A missing folder or a null createFile marks the save as incomplete, while
                    // the remaining files are still tried.
                    DocumentFile target = folder == null ? null : folder.createFile("application/pdf", file.getName());
                    if (target != null) {
                        viewModel.saveFile(file, target, context);
                    } else {
                        // A file the folder does not take: success is not told.
                        saved = false;
                    }
                }
            }
            // Example: three files with one failed createFile save two files and show no toast.
            if (saved) {
                Toast.makeText(context, R.string.split_success, Toast.LENGTH_SHORT).show();
            }
        }
        // Reset in every case, so a second picker result finds no files in state and cannot save
        // them again.
        viewModel.state.setValue(SplitIdle.INSTANCE);
    }
}
