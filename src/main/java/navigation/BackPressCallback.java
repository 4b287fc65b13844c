/*
 * Adds nothing of its own: the fragment and kind go unchanged to the EditorBackPressCallback
 * constructor, so all behaviour is the parent's.
 */
package navigation;

import androidx.fragment.app.Fragment;

/** The editor screens' back callback (callbacks.EditorBackPressCallback) under the name this screen uses. */
public final class BackPressCallback extends callbacks.EditorBackPressCallback {
    public BackPressCallback(Fragment fragment, int kind) {
        super(fragment, kind);
    }
}
