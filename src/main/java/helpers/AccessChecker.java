/*
 * canUse passes the context and premium flag to UsageLimits.canUseFeature and returns its answer
 * unchanged.
 */
package helpers;

import android.content.Context;

import app.lifecycle.UsageLimits;

/** The usage-limit helper (UsageLimits) as the rotate screen names it. */
public final class AccessChecker extends UsageLimits {
    public static boolean canUse(Context context, boolean premium) {
        return canUseFeature(context, premium);
    }
}
