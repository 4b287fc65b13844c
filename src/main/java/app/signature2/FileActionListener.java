/*
 * Handles a click on a row of the merge-file list, with variant choosing what happens. Variant 0
 * removes the document at the index from holder.b(). It deletes the document's file if one is set,
 * removes the entry from the MergeViewModel's pendingTasks, calls adapter.a.e with that index and
 * posts RangeEvent.Deleted to outputLive. Any other variant looks up the document at the same
 * index. The adapter's data must be a MergeViewModel and its delegate a PagerTransformer, or the
 * casts throw.
 */
package app.signature2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.content.MergeViewModel;
import app.content.RangeEvent;
import app.merge.PagerTransformer;
import app.pdf.PdfDocument;

import java.io.File;
import java.util.ArrayList;

public final class FileActionListener
implements View.OnClickListener {
    public final int variant;
    public final MergeFileViewHolder holder;
    public final ToolListAdapter adapter;

    public FileActionListener(MergeFileViewHolder fileViewHolder, ToolListAdapter toolListAdapter, int variant) {
        this.variant = variant;
        this.holder = fileViewHolder;
        this.adapter = toolListAdapter;
    }

    @Override
    public final void onClick(View view) {
        switch (variant) {
            case 0: {
                ToolListAdapter adapter = this.adapter;
                MergeViewModel mergeViewModel = (MergeViewModel) adapter.data;
                // The position is checked against NO_POSITION and against the list size before it
                // is used, so a stale index does nothing.
                int position = holder.b();
                if (position != RecyclerView.NO_POSITION) {
                    ArrayList pendingTasks = mergeViewModel.pendingTasks;
                    if (position < pendingTasks.size()) {
                        File file = ((PdfDocument) pendingTasks.get(position)).file;
                        if (file != null) {
                            // The boolean returned by delete is ignored, so the list entry is
                            // removed even when the file could not be deleted.
                            file.delete();
                        }
                        // Removing by int index shifts later entries down: removing 1 from [A, B,
                        // C] leaves [A, C], and that same index is then passed to adapter.a.e.
                        pendingTasks.remove(position);
                        adapter.a.e(position);
                        RangeEvent rangeEvent = RangeEvent.Deleted;
                        mergeViewModel.outputLive.g(rangeEvent);
                    }
                }
                return;
            }
            default: {
                ToolListAdapter adapter = this.adapter;
                MergeViewModel mergeViewModel = (MergeViewModel) adapter.data;
                int position = holder.b();
                // The same two bounds checks as variant 0 guard the get, so an index that is out
                // of range is ignored.
                if (position != RecyclerView.NO_POSITION && position < mergeViewModel.pendingTasks.size()) {
                    PdfDocument pdfDocument = (PdfDocument) mergeViewModel.pendingTasks.get(position);
                    ((PagerTransformer) adapter.delegate).getClass();
                    ga.i.f(pdfDocument, "it");
                }
                return;
            }
        }
    }
}
