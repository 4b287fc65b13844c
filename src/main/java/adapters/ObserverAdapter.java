/*
 * Adds nothing to DelegatingHolder; the constructor passes delegate and index straight through.
 */
package adapters;

import app.pdftool.ui.DelegatingHolder;

import kotlin.jvm.internal.Lambda;

/** DelegatingHolder under the name HomeFragment uses. */
public final class ObserverAdapter extends DelegatingHolder {
    public ObserverAdapter(Lambda delegate, int index) {
        super(delegate, index);
    }
}
