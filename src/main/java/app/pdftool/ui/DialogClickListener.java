/*
 * Dialog click listener whose kind picks one of six actions. It can store the tapped entry of an
 * Integer array as the page count. It can pass the text of an input field to a TextCallback or a
 * Function1. For the signature, text-to-PDF and create-PDF screens, it makes a dialog
 * non-cancelable and sends a back press to the screen's activity. target and callback hold the
 * objects each action needs and are cast on every click, so their types must match the kind.
 */
package app.pdftool.ui;

import android.content.DialogInterface;

import app.dialog.DialogController;
import app.input.TextCallback;

import kotlin.jvm.functions.Function1;

import com.cytatec.utility.pdftool.createpdf.CreatePdfFragment;
import com.cytatec.utility.pdftool.imagetopdf.ImageSettingsFragment;
import com.cytatec.utility.pdftool.signpdf.SignaturePlacementFragment;
import com.cytatec.utility.pdftool.textToPdf.TextToPdfFragment;
import com.google.android.material.textfield.TextInputEditText;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * 0 to 4 select the actions below; any other value runs the create-PDF back action.
     */
    public final int kind;
    public final Object target;
    /**
     * Holds an Integer array, a fragment, a TextCallback or a Function1, depending on kind.
     */
    public final Object callback;

    /**
     * Fixes kind 4, so the field's text goes to the given Function1.
     */
    public DialogClickListener(TextInputEditText textInputEditText, Function1 function1) {
        this.kind = 4;
        this.target = textInputEditText;
        this.callback = function1;
    }

    public DialogClickListener(Object target, int kind, Object callback) {
        this.kind = kind;
        this.target = target;
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        switch (this.kind) {
            case 0:
                ImageSettingsFragment imageSettingsFragment = (ImageSettingsFragment) this.target;
                // n is the tapped position, used as an index into the array in callback. With {1,
                // 2, 3} and the second item tapped, n is 1 and 2 is stored. The listener must
                // therefore sit on list items, not on buttons, whose codes are negative.
                imageSettingsFragment.getViewModel().pageCount.g(((Integer[]) this.callback)[n]);
                return;
            case 1:
                DialogController dialogController = (DialogController) this.target;
                SignaturePlacementFragment signaturePlacementFragment = (SignaturePlacementFragment) this.callback;
                // Kinds 1, 3 and the default share these steps and differ only in the fragment
                // type: the controller is made non-cancelable first, then the back press goes to
                // the activity's OnBackPressedDispatcher.
                dialogController.setCancelable(false);
                signaturePlacementFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            case 2:
                TextInputEditText textInputEditText = (TextInputEditText) this.target;
                TextCallback textCallback = (TextCallback) this.callback;
                // The field is read at click time, so the text typed up to the tap is what reaches
                // the callback.
                String valueOf = String.valueOf(textInputEditText.getText());
                textCallback.onTextEntered(valueOf);
                return;
            case 3:
                DialogController dialogController2 = (DialogController) this.target;
                TextToPdfFragment textToPdfFragment = (TextToPdfFragment) this.callback;
                dialogController2.setCancelable(false);
                textToPdfFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            case 4:
                TextInputEditText textInputEditText2 = (TextInputEditText) this.target;
                Function1 function1 = (Function1) this.callback;
                String valueOf2 = String.valueOf(textInputEditText2.getText());
                function1.invoke(valueOf2);
                return;
            default:
                DialogController dialogController3 = (DialogController) this.target;
                CreatePdfFragment createPdfFragment = (CreatePdfFragment) this.callback;
                dialogController3.setCancelable(false);
                createPdfFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
        }
    }
}
