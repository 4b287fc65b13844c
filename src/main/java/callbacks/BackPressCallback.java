/*
 * Adds nothing to EditorBackPressCallback. The constructor passes fragment and kind straight
 * through.
 */
package callbacks;

import androidx.fragment.app.Fragment;

/** The editor screens' back callback (EditorBackPressCallback) under the name this screen uses. */
public final class BackPressCallback extends EditorBackPressCallback {
    public BackPressCallback(Fragment fragment, int kind) {
        super(fragment, kind);
    }
}
