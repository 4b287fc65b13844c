/*
 * Handles values passed in as a Function1. With kind 0 it drives the image-to-PDF progress dialog
 * and the steps that follow each PdfTask. With any other kind it copies a Boolean into the view
 * model's isLoading. InProgress shows the dialog if it is hidden and moves its bar. CompletedFile
 * and CompletedFiles each start a launcher and close the dialog. FileCopied confirms the save,
 * resets status to Idle and opens the PDF in a viewer. Every PdfTask branch reads
 * fragment.conversionDialog, so it must be set before the first task arrives.
 */
package app.pdftool.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.cytatec.utility.pdftool.R;
import com.cytatec.utility.pdftool.imagetopdf.ImageSettingsFragment;
import com.google.android.gms.internal.ads.gl0;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ConversionStateHandler extends Lambda implements Function1 {
    /**
     * 0 selects PdfTask handling; any other value treats the argument as a Boolean.
     */
    public final int kind;
    public final ImageSettingsFragment fragment;

    public ConversionStateHandler(ImageSettingsFragment fragment2, int n) {
        // Arity 1, matching the single argument that invoke takes.
        super(1);
        this.kind = n;
        this.fragment = fragment2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
            PdfTask pdfTask = (PdfTask) obj;
            if (pdfTask instanceof InProgress) {
                gl0 progressDialog = this.fragment.conversionDialog;
                String str = "alertDialog";
                // An unset conversionDialog makes each branch throw
                // UninitializedPropertyAccessException naming alertDialog, so the work stops
                // there.
                if (progressDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(str);
                    throw null;
                } else if (!progressDialog.dialog.isShowing()) {
                    gl0 progressDialog2 = this.fragment.conversionDialog;
                    if (progressDialog2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(str);
                        throw null;
                    }
                    progressDialog2.show();
                }
                // Progress is scaled to a percentage and truncated by the int cast: 0.376 becomes
                // 37.6, then 37 on the bar.
                float f = ((InProgress) pdfTask).progress * 100;
                gl0 progressDialog3 = this.fragment.conversionDialog;
                if (progressDialog3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(str);
                    throw null;
                }
                progressDialog3.progressBar.setProgress((int) f);
            }
            if (pdfTask instanceof CompletedFile) {
                this.fragment.pickPdfLauncher.launch("image to PDF.pdf");
                gl0 progressDialog4 = this.fragment.conversionDialog;
                if (progressDialog4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("alertDialog");
                    throw null;
                }
                progressDialog4.dismiss();
            }
            // Unlike CompletedFile, which passes a suggested file name, CompletedFiles launches
            // documentLauncher with no input.
            if (pdfTask instanceof CompletedFiles) {
                this.fragment.documentLauncher.launch(null);
                gl0 progressDialog5 = this.fragment.conversionDialog;
                if (progressDialog5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("alertDialog");
                    throw null;
                }
                progressDialog5.dismiss();
            }
            if (pdfTask instanceof FileCopied) {
                FileCopied fileCopied = (FileCopied) pdfTask;
                Toast.makeText(this.fragment.j(), R.string.document_saved_success, Toast.LENGTH_SHORT).show();
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setDataAndType(fileCopied.uri, "application/pdf");
                // The viewer may read the saved uri.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                ImageSettingsFragment imageSettingsFragment = this.fragment;
                // Status is reset to Idle before the viewer is started, so the reset happens
                // whatever startActivity then does.
                imageSettingsFragment.getViewModel().status.g(Idle.INSTANCE);
                // startActivity throws when no app can view PDFs; the document is saved all the same.
                try {
                    imageSettingsFragment.N().startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
            // Idle, and any task that matches none of the separate tests above, simply returns
            // Unit.
            return Unit.INSTANCE;
            default:
            // Other kinds cast the argument to Boolean; a value of any other type throws
            // ClassCastException.
            this.fragment.getViewModel().isLoading.g((Boolean) obj);
            return Unit.INSTANCE;
        }
    }
}
