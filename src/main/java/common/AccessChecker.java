/*
 * isAdFree returns the inherited isPremium result for the same context and adds no logic of its
 * own.
 */
package common;

import android.content.Context;

import app.lifecycle.UsageLimits;

/** The usage-limit helper (UsageLimits) as the watermark screen names it. */
public final class AccessChecker extends UsageLimits {
    public static boolean isAdFree(Context context) {
        return isPremium(context);
    }
}
