/*
 * Passes target and kind unchanged to PdfCallback. All result handling is inherited.
 */
package callbacks;

import app.pdftool.ui.PdfCallback;

/** PdfCallback (kinds 21-23: the split screens' picker results) under the name they use. */
public final class ResultCallback extends PdfCallback {
    public ResultCallback(Object target, int kind) {
        super(target, kind);
    }
}
