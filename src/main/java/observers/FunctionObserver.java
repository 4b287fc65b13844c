/*
 * Adds nothing to DelegatingHolder: the delegate lambda and index go straight to its constructor,
 * which does all the work.
 */
package observers;

import app.pdftool.ui.DelegatingHolder;

import kotlin.jvm.internal.Lambda;

/** DelegatingHolder under the name WatermarkSettingsFragment uses. */
public final class FunctionObserver extends DelegatingHolder {
    public FunctionObserver(Lambda delegate, int index) {
        super(delegate, index);
    }
}
