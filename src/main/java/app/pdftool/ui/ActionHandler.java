/*
 * Adapts the compressor's error callback to the compress screen by posting each message as a
 * CompressError.
 */
package app.pdftool.ui;

import app.compress.CompressError;
import com.cytatec.utility.pdftool.compresspdf.CompressViewModel;
import app.tools.ErrorHandler;

/**
 * Error handler of the compress job (kind 4): posts CompressError to the view model.
 */
public final class ActionHandler implements ErrorHandler {
    public final Object owner;
    public final int kind;

    public ActionHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /**
     * owner must be a CompressViewModel; any other object makes this cast throw
     * ClassCastException.
     */
    @Override
    public void onError(String message) {
        ((CompressViewModel) owner).compressionState.setValue(new CompressError(message));
    }
}
