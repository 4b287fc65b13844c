/*
 * Passes target and kind unchanged to StateObserver and adds no behaviour of its own.
 */
package callbacks;

import app.callbacks.StateObserver;

/** StateObserver under the name WatermarkSettingsFragment uses (kind 21). */
public final class FragmentCallback extends StateObserver {
    public FragmentCallback(Object target, int kind) {
        super(target, kind);
    }
}
