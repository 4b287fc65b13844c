package app.pdftool.ui;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.imageload.ImageLoadCoroutine;
import app.pdf.FileInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared state for the image-to-PDF screens. The defaults are portrait orientation, MEDIUM
 * quality, A4 page size, a page count of 1, status Idle, and loadingState Initial.
 */
public final class ConversionViewModel extends ViewModel {

    public final ArrayList entries = new ArrayList();
    public final MutableLiveData loadingState = new MutableLiveData(Initial.INSTANCE);
    public final MutableLiveData isLoading = new MutableLiveData(Boolean.FALSE);
    public final MutableLiveData isEnabled = new MutableLiveData(Boolean.TRUE);
    public final MutableLiveData orientation = new MutableLiveData(PortraitOrientation.INSTANCE);
    public final MutableLiveData compression = new MutableLiveData(QualityOption.MEDIUM);
    public final MutableLiveData pageSize = new MutableLiveData(A4PageSize.INSTANCE);
    public final MutableLiveData pageCount = new MutableLiveData(1);
    public final MutableLiveData status = new MutableLiveData(Idle.INSTANCE);

    @Override
    public final void onCleared() {
        // Temporary files of loaded entries are deleted when the view model is cleared. Entries
        // without a file are skipped, and a failed delete is ignored.
        Iterator it = this.entries.iterator();
        while (it.hasNext()) {
            File file = ((FileInfo) it.next()).file;
            if (file != null) {
                file.delete();
            }
        }
    }

    public final void processUris(Context context, List uris) {
        Intrinsics.checkNotNullParameter(uris, "uris");
        // Loading runs in viewModelScope, so it is cancelled when the view model is cleared.
        pa.s_2.m(ViewModelKt.getViewModelScope(this), null, new ImageLoadCoroutine(this, uris, context, null, 2), 3);
    }
}
