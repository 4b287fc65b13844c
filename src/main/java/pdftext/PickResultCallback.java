/*
 * Handles both picker results of PdfToTextFragment, chosen by kind. For kind 0 a chosen uri goes
 * to the fragment's extractText, and a cancelled pick does nothing. For kind 1 the extracted File
 * must still be in the view model's state. Only then does the save start as a coroutine in the
 * view model's scope, with that file, the target uri and the fragment.
 */
package pdftext;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.ViewModelKt;

import app.pdf.PdfActionCoroutine;
import app.pdftotext.ExtractIdle;

import com.cytatec.utility.pdftool.pdftotext.PdfToTextFragment;

import java.io.File;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * PdfToTextFragment's picker results: 0 the PDF to read (extractText, with the usage gate), 1 the
 * .txt document to save the extracted text into (PdfActionCoroutine branch 3).
 */
public final class PickResultCallback implements ActivityResultCallback {
    public final PdfToTextFragment fragment;
    public final int kind;

    public PickResultCallback(PdfToTextFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
        // Both pickers deliver a Uri, or null when the user backs out.
        Uri uri = (Uri) result;
        if (this.kind == 0) {
            if (uri != null) {
                this.fragment.extractText(uri);
            }
            return;
        }
        PdfToTextViewModel viewModel = this.fragment.getViewModel();
        Object state = viewModel.state.getValue();
        // A cancelled save picker, or a state that no longer holds the extracted File, resets
        // state to ExtractIdle and writes nothing.
        if (uri == null || !(state instanceof File)) {
            viewModel.state.setValue(ExtractIdle.INSTANCE);
            return;
        }
        // Launching in viewModelScope ties the save to the view model's lifetime rather than to
        // this callback.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (Function2) new PdfActionCoroutine(3, state, uri, this.fragment));
    }
}
