package app.content;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.coroutines.CoroutineBuildersKt;
import app.options.MergeOrder;
import app.pdf.PdfDocument;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Merge state shared by the merge screens. state, drawerState and output are the same objects as
 * their Live fields, not read-only views.
 */
public final class MergeViewModel extends ViewModel {
    /**
     * Must hold only PdfDocument items; onCleared casts each one.
     */
    public final ArrayList pendingTasks = new ArrayList<>();
    public final MutableLiveData stateLive = new MutableLiveData(IdleState.INSTANCE);
    public final MutableLiveData state = stateLive;
    /**
     * Quality starts at LOW until a radio button changes it.
     */
    public final MutableLiveData qualityLive = new MutableLiveData(MergeOrder.LOW);
    public final MutableLiveData drawerStateLive = new MutableLiveData(DrawerState.Closed);
    public final MutableLiveData drawerState = drawerStateLive;
    public final MutableLiveData outputLive = new MutableLiveData();
    public final MutableLiveData output = outputLive;
    public final MutableLiveData errorLive = new MutableLiveData();

    @Override // androidx.lifecycle.ViewModel
    public final void onCleared() {
        ArrayList pendingTasks = this.pendingTasks;
        int size = pendingTasks.size();
        int i = 0;
        while (i < size) {
            Object task = pendingTasks.get(i);
            i++;
            PdfDocument pdfDocument = (PdfDocument) task;
            // Closed before deleting so the file is no longer open.
            pdfDocument.close();
            File file = pdfDocument.file;
            if (file != null) {
                file.delete();
            }
        }
    }

    public final void importUris(List uris, Context context, Function0 onComplete) {
        Intrinsics.checkNotNullParameter(uris, "uris");
        // Runs in the view model scope, so the import stops when the view model is cleared.
        CoroutineBuildersKt.launch(ViewModelKt.getViewModelScope(this), null, new ImportUrisCoroutine(this, uris, onComplete, context, null), 3);
    }
}
