package navigation;

import androidx.fragment.app.Fragment;

/** The editor screens' back callback (c.x_2) under the name this screen uses. */
public final class BackPressCallback extends c.x_2 {
    public BackPressCallback(Fragment fragment, int kind) {
        super(fragment, kind);
    }
}
