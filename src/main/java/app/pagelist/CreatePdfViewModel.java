/*
 * Holds the pages being composed in LiveData inside an AndroidViewModel, so the fragment and its
 * listeners read and change one list that outlives configuration changes.
 */
package app.pagelist;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class CreatePdfViewModel extends AndroidViewModel {
    private final MutableLiveData<List<PdfPage>> pages;
    public CreatePdfViewModel(Application app) {
        super(app);
        Intrinsics.checkNotNullParameter(app, "application");
        // Starts with one blank page in a mutable ArrayList, so later add calls work.
        this.pages = new MutableLiveData(new ArrayList(Arrays.asList(new PdfPage[]{new PdfPage()})));
    }

    public final MutableLiveData<List<PdfPage>> getPages() {
        return this.pages;
    }
}
