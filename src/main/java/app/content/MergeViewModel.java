/*
 * Keeps the merge screen's state: the queued documents and holders for the merge state, quality,
 * drawer, output and errors. onProgress, onError and onMerged each replace the state holder's
 * value with a new MergeEvent, so observers see the latest step. importUris starts an
 * ImportUrisCoroutine on viewModelScope. When the view model is cleared, every queued document is
 * closed and its backing file deleted.
 */
package app.content;

import android.content.Context;

import androidx.lifecycle.e0_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.coroutines.CoroutineBuildersKt;
import app.options.MergeOrder;
import app.pdf.PdfDocument;
import plan.MergePlan;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class MergeViewModel extends ViewModel {
    /**
     * PdfDocument entries, whose size MergeFragmentObserver reads for its layout switch and which
     * onCleared releases.
     */
    public final ArrayList pendingTasks = new ArrayList<>();
    public final e0_2 stateLive = new e0_2(IdleState.INSTANCE);
    /**
     * state, drawerState, mutableDrawerState and output hold the same objects as their Live
     * fields, so a value set through one is seen through the other.
     */
    public final e0_2 state = stateLive;
    public final e0_2 qualityLive = new e0_2(MergeOrder.LOW);
    public final e0_2 drawerStateLive = new e0_2(DrawerState.Closed);
    public final e0_2 drawerState = drawerStateLive;
    public final e0_2 outputLive = new e0_2();
    public final e0_2 output = outputLive;
    public final e0_2 errorLive = new e0_2();
    public final e0_2 mutableDrawerState = drawerStateLive;
    /** The queued documents to merge; the merger records its output file here. */
    public final MergePlan pdfSource = new MergePlan(pendingTasks);

    public final void onProgress(float progress) {
        stateLive.setValue(new ProgressState(progress));
    }

    public final void onError(String message) {
        stateLive.setValue(new ErrorState(message));
    }

    /** The merged file is ready under the chosen name. */
    public final void onMerged(String fileName) {
        // pdfSource.output must already be set, because SuccessState rejects a null file.
        stateLive.setValue(new SuccessState(pdfSource.output, fileName));
    }

    @Override // androidx.lifecycle.ViewModel
    public final void onCleared() {
        // Each document is closed before its backing file is deleted, and entries without a file
        // are only closed. The list itself is not emptied.
        ArrayList pendingTasks = this.pendingTasks;
        int size = pendingTasks.size();
        int i = 0;
        while (i < size) {
            Object task = pendingTasks.get(i);
            i++;
            PdfDocument pdfDocument = (PdfDocument) task;
            pdfDocument.close();
            File file = pdfDocument.file;
            if (file != null) {
                file.delete();
            }
        }
    }

    public final void importUris(List uris, Context context, Function0 onComplete) {
        Intrinsics.checkNotNullParameter(uris, "uris");
        // Runs on viewModelScope, so clearing the view model cancels the import. Only uris is
        // null-checked here.
        CoroutineBuildersKt.launch(ViewModelKt.getViewModelScope(this), null, new ImportUrisCoroutine(this, uris, onComplete, context, null), 3);
    }
}
