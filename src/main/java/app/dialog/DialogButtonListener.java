package app.dialog;

import android.content.DialogInterface;

import base.Callback;

import com.canhub.cropper.CropImageActivity;

import kotlin.jvm.functions.Function0;

import imagepick.ImageSource;
import imagepick.SourceChoiceHandler;

/**
 * kind 0 runs a plain action. Any other value maps button index 0 to the camera and
 * every other index to the gallery.
 */
public final class DialogButtonListener implements DialogInterface.OnClickListener {

    public final int kind;
    public final Callback callback;

    public DialogButtonListener(Callback callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Callback callback = this.callback;
        switch (this.kind) {
            case 0:
                ((Function0) callback).invoke();
                break;
            default:
                ((SourceChoiceHandler) callback).onSourceChosen(i == 0 ? ImageSource.CAMERA : ImageSource.GALLERY);
                break;
        }
    }
}
