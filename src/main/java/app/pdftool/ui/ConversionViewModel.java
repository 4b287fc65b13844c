/*
 * Holds the image-to-PDF settings and state in observable holders, each with a default: portrait,
 * medium quality, A4, page count 1, Idle status and the Initial loading state. It also keeps the
 * list of loaded images. processUris hands uris to an ImageLoadCoroutine on the view model's
 * scope, and onCleared deletes the files behind the loaded entries.
 */
package app.pdftool.ui;

import android.content.Context;

import androidx.lifecycle.e0_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.imageload.ImageLoadCoroutine;
import app.pdf.FileInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ConversionViewModel extends ViewModel {

    public final ArrayList entries = new ArrayList();
    public final e0_2 loadingState = new e0_2(Initial.INSTANCE);
    public final e0_2 isLoading = new e0_2(Boolean.FALSE);
    public final e0_2 isEnabled = new e0_2(Boolean.TRUE);
    public final e0_2 orientation = new e0_2(PortraitOrientation.INSTANCE);
    public final e0_2 compression = new e0_2(QualityOption.MEDIUM);
    public final e0_2 pageSize = new e0_2(A4PageSize.INSTANCE);
    public final e0_2 pageCount = new e0_2(1);
    public final e0_2 status = new e0_2(Idle.INSTANCE);

    // The same LiveData under the names ProgressCoroutine and PdfActionLambda read.
    public final e0_2 progress = status;
    /**
     * Each alias is declared after its source, because fields initialize in textual order and an
     * earlier alias would hold null; progress and copyState both share status.
     */
    public final e0_2 pageLayout = pageSize;
    public final e0_2 pageFormat = orientation;
    public final e0_2 marginEnabled = isLoading;
    public final e0_2 mergeIntoOne = isEnabled;
    public final e0_2 imagesPerPage = pageCount;
    public final e0_2 conversionState = loadingState;
    public final e0_2 copyState = status;
    /**
     * images is the same ArrayList as entries, so files added under either name are deleted in
     * onCleared.
     */
    public final ArrayList<FileInfo> images = entries;

    /**
     * Runs when the view model is cleared: each entry's file is deleted, null files are skipped,
     * and a failed deletion is ignored.
     */
    @Override
    public final void onCleared() {
        Iterator it = this.entries.iterator();
        while (it.hasNext()) {
            File file = ((FileInfo) it.next()).file;
            if (file != null) {
                file.delete();
            }
        }
    }

    public final void processUris(Context context, List uris) {
        // A null list throws at once, before any work is started.
        Intrinsics.checkNotNullParameter(uris, "uris");
        // Passes the view model scope and a new ImageLoadCoroutine over this view model, the uris
        // and the context to pa.s_2.m.
        pa.s_2.m(ViewModelKt.getViewModelScope(this), null, new ImageLoadCoroutine(this, uris, context, null, 2), 3);
    }
}
