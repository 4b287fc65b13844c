/*
 * Handles the PDF-to-JPG screen's two pickers, chosen by kind. Picking a PDF starts a coroutine in
 * the view model's scope and stores its Job, so CleanupCallback can cancel it. Picking a folder
 * writes each page already rendered into viewModel.getFiles() there as a JPEG, then shows a toast
 * with how many were written.
 */
package cleanup;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.documentfile.provider.DocumentFile;
import androidx.lifecycle.ViewModelKt;

import app.pdf.PdfPage;
import app.pdftool.ui.UriJobCoroutine;

import com.cytatec.utility.pdftool.pdftojpg.PdfToJpgFragment;

import java.io.OutputStream;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import pdf.cleanup.PdfCleanupViewModel;

/**
 * PdfToJpgFragment's pickers: 1 the PDF to turn into images (opened and rendered by UriJobCoroutine
 * kind 4), 0 the folder the rendered pages are written to as JPEG files.
 */
public final class PdfResultCallback implements ActivityResultCallback {
    public final PdfToJpgFragment fragment;
    public final int kind;

    public PdfResultCallback(PdfToJpgFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
        Uri uri = (Uri) result;
        Context context = this.fragment.getContext();
        // A cancelled picker gives a null Uri, and a detached fragment gives no Context. Either
        // case ends the callback without any message.
        if (uri == null || context == null) {
            return;
        }
        PdfCleanupViewModel viewModel = this.fragment.getViewModel();
        if (this.kind == 1) {
            viewModel.setJob(BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (Function2) new UriJobCoroutine(viewModel, context, uri, 4)));
            return;
        }
        // Any kind other than 1 treats the Uri as a folder tree. If the tree cannot be opened,
        // folder is null, every page is skipped and the toast reads 0 images saved.
        DocumentFile folder = DocumentFile.fromTreeUri(context, uri);
        int saved = 0;
        for (PdfPage page : viewModel.getFiles()) {
            // Each page gets its own file named by its page number, so page 3 becomes page_3.jpg.
            DocumentFile target = folder == null ? null : folder.createFile("image/jpeg", "page_" + page.pageNumber + ".jpg");
            Bitmap bitmap = BitmapFactory.decodeFile(page.image.getAbsolutePath());
            // A page whose file could not be created, or whose image could not be decoded, is
            // skipped without being counted.
            if (target == null || bitmap == null) {
                continue;
            }
            try (OutputStream out = context.getContentResolver().openOutputStream(target.getUri())) {
                // The image is written as JPEG at quality 90. saved only grows when the write
                // throws no exception.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                saved++;
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // The bitmap is recycled in finally, so each page's pixels are freed whether or
                // not the write worked, and only one page is held in memory at a time.
                bitmap.recycle();
            }
        }
        // For example, five pages with one failed decode give 4 images saved.
        Toast.makeText(context, saved + " images saved", Toast.LENGTH_SHORT).show();
    }
}
