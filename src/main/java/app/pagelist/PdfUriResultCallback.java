/*
 * Receives Uris from the fragment's activity result launchers. Mode 0 passes an image Uri to the
 * fragment to add to a page. Any other mode starts background work with the current pages and the
 * chosen Uri. A null result, as on cancel, does nothing in either mode.
 */
package app.pagelist;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import viewmodel.LazyViewModel;

import com.cytatec.utility.pdftool.createpdf.CreatePdfFragment;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public final class PdfUriResultCallback implements ActivityResultCallback {

    @Override
    public void onActivityResult(Object result) {
        switch (this.mode) {

            case 0: {
                Uri imageUri = (Uri)result;
                CreatePdfFragment fragment = this.fragment;
                if (imageUri != null) {
                    fragment.addImageToPage(imageUri);
                }

                break;
            }

            default: {
                Uri uri = (Uri)result;
                if (uri != null) {
                    CreatePdfFragment fragment = this.fragment;
                    List<PdfPage> pdfPages = fragment.getViewModel().getPages().getValue();
                    // Without a page list there is nothing to pass, so nothing is launched.
                    if (pdfPages != null) {
                        // Density and the list's usable width, for example 1080 - 16 - 16 = 1048
                        // px, are read here on the main thread because views must not be touched
                        // from the IO coroutine.
                        float density = fragment.getResources().getDisplayMetrics().density;
                        LazyViewModel fBinding = fragment.binding;
                        Intrinsics.checkNotNull(fBinding);
                        int totalWidth = ((RecyclerView)fBinding.recyclerView).getWidth() - ((RecyclerView)fBinding.recyclerView).getPaddingStart() - ((RecyclerView)fBinding.recyclerView).getPaddingEnd();
                        // Launched in the fragment's lifecycle scope on the IO dispatcher, so the
                        // work is cancelled when that lifecycle is destroyed.
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new CreatePdfCoroutine(fragment, pdfPages, totalWidth, density, uri, (Continuation)null));
                    }
                }
            }
        }

    }
    public final int mode;
    public final CreatePdfFragment fragment;

    public PdfUriResultCallback(CreatePdfFragment fragment, int mode) {
        super();
        this.mode = mode;
        this.fragment = fragment;
    }
}
