/*
 * Handles Save in the text element dialog. It checks the typed text, then either appends a new
 * text element to the page nearest the screen center or rewrites the element being edited. Font
 * size is read from the slider and color from pageIndexRef, both at click time. It then refreshes
 * the adapter and closes the dialog.
 */
package app.pagelist;

import android.app.Dialog;
import android.view.View;

import com.cytatec.utility.pdftool.createpdf.CreatePdfFragment;
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputEditText;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ElementDialogSaveListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        String text = String.valueOf(this.nameInput.getText());
        // An empty string puts an error on the field and leaves the dialog open, so nothing is
        // saved.
        if (text.length() == 0) {
            this.nameInput.setError("Text cannot be empty");
        } else {
            if (this.isNewElement) {
                int centeredIndex = this.fragment.getCenteredPosition();
                List<PdfPage> pdfPages = fragment.getViewModel().getPages().getValue();
                // A page is changed only if the list exists and the index is below its size;
                // otherwise nothing is added, but the dialog is still dismissed below.
                if (pdfPages != null && centeredIndex < pdfPages.size()) {
                    float fontSize = slider.getValue();
                    int currentColor = pageIndexRef.element;

                    TextElement newElement = new TextElement();

                    newElement.text = text;
                    newElement.textSize = fontSize;
                    newElement.textColor = currentColor;
                    // PageLayoutRunnable turns these percentages into setX and setY, so on an 800
                    // px canvas the view's left-top corner starts at 400, 400.
                    newElement.xPercent = 50.0f;
                    newElement.yPercent = 50.0f;
                    // Without an explicit size the layout uses WRAP_CONTENT for both dimensions.
                    newElement.hasExplicitSize = false;

                    pdfPages.get(centeredIndex).elements.add(newElement);

                    // Select the new element and refresh the page
                    PageAdapter fAdapter = fragment.adapter;
                    if (null == fAdapter) {
                        // throwUninitializedPropertyAccessException always throws, so fAdapter is
                        // non-null after this check.
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    }
                    String uuid = newElement.uuid;
                    // Storing the uuid lets the selection pass of the next bind highlight the new
                    // element.
                    fAdapter.selectedElementId = uuid;
                    fAdapter.notifyDataSetChanged();
                    fAdapter.notifyItemChanged(centeredIndex);
                }
            } else {
                // EXISTING TEXT: Update properties
                TextElement currentElement = existingElement;
                if (currentElement != null) {
                    currentElement.text = text;
                    currentElement.textSize = slider.getValue();
                    currentElement.textColor = pageIndexRef.element;

                    currentElement.hasExplicitSize = false;  // Keep as auto-wrap

                    PageAdapter adapter = fragment.adapter;
                    if (null == adapter) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    }
                    // Every page is rebound because the edited element's page index is not known
                    // here.
                    adapter.notifyDataSetChanged();
                }
            }
            // Runs after both branches, including when no page was available.
            dialog.dismiss();
        }
    }

    public ElementDialogSaveListener(
            TextInputEditText nameInput, boolean isNewElement, CreatePdfFragment fragment, Slider slider,
            Ref.IntRef pageIndexRef, TextElement existingElement, Dialog dialog
    ) {
        this.nameInput = nameInput;
        this.isNewElement = isNewElement;
        this.fragment = fragment;
        this.slider = slider;
        this.pageIndexRef = pageIndexRef;
        this.existingElement = existingElement;
        this.dialog = dialog;
    }
    public final TextInputEditText nameInput;
    public final boolean isNewElement;
    public final CreatePdfFragment fragment;
    public final TextElement existingElement;
    public final Slider slider;
    public final Ref.IntRef pageIndexRef;
    public final Dialog dialog;
}
