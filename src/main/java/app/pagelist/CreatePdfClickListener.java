/*
 * One click listener class serves several buttons of the PDF creation fragment and picks its
 * action from the mode fixed at construction. Mode 0 appends a blank page, 1 opens the text editor
 * for a new element, 2 starts the image picker, and any other value starts the PDF picker.
 */
package app.pagelist;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.common.ScrollToEndRunnable;

import com.cytatec.utility.pdftool.createpdf.CreatePdfFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CreatePdfClickListener implements View.OnClickListener {


    @Override
    public void onClick(View view) {
        CreatePdfFragment fragment;
        switch (this.mode) {
            case 0: {
                fragment = this.fragment;
                MutableLiveData<List<PdfPage>> pages = fragment.getViewModel().getPages();

                // getValue is null before any list was set, so an empty list replaces it; the list
                // is changed in place and then set back so that observers are notified.
                List<PdfPage> currentPagesList = pages.getValue();

                if (currentPagesList == null) {
                    currentPagesList = new ArrayList<>();
                }

                // Add a new page
                currentPagesList.add(new PdfPage());
                pages.setValue(currentPagesList);

                Intrinsics.checkNotNull(fragment.binding);
                ((RecyclerView) fragment.binding.recyclerView).post(new ScrollToEndRunnable(fragment, 17));
                break;
            }
            case 1: {
                fragment = this.fragment;

                // A null element with true makes the dialog create a new text element instead of
                // editing one.
                fragment.showTextEditorDialog((TextElement)null, true);
                break;
            }
            case 2: {
                fragment = this.fragment;

                fragment.imagePickerLauncher.launch("image/*");
                break;
            }
            default: {
                fragment = this.fragment;

                fragment.pdfPickerLauncher.launch("created_document.pdf");
            }
        }
    }
    public final int mode;
    public final CreatePdfFragment fragment;

    public CreatePdfClickListener(CreatePdfFragment fragment, int mode) {
        super();
        this.mode = mode;
        this.fragment = fragment;
    }
}
