package app.dialog;

import android.content.DialogInterface;

import base.Callback;

import com.canhub.cropper.CropImageActivity;

import kotlin.jvm.functions.Function0;

import imagepick.ImageSource;
import imagepick.SourceChoiceHandler;

/**
 * switching_field 0 runs a plain action. Any other value maps button index 0 to the camera and
 * every other index to the gallery.
 */
public final class DialogButtonListener implements DialogInterface.OnClickListener {

    public final int switching_field;
    public final Callback callback;

    public DialogButtonListener(Callback callback, int i) {
        this.switching_field = i;
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i10 = this.switching_field;
        Callback callback = this.callback;
        switch (i10) {
            case 0:
                ((Function0) callback).invoke();
                break;
            default:
                ((SourceChoiceHandler) callback).onSourceChosen(i == 0 ? ImageSource.CAMERA : ImageSource.GALLERY);
                break;
        }
    }
}
