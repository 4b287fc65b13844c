/*
 * setEnabled enables nothing; it forwards to recordUse, which counts one use for non-premium
 * callers.
 */
package app.lifecycle;

import android.content.Context;

/** UsageLimits.recordUse as the merge action names it. */
public final class SettingsStore extends UsageLimits {
    public static void setEnabled(Context context, boolean premium) {
        recordUse(context, premium);
    }
}
