/*
 * These are static aliases: canUseTool is canUseFeature, and hasRewardedAccess is isPremium, which
 * is true only while an earned use is held.
 */
package app.lifecycle;

import android.content.Context;

/** The usage-limit helper (UsageLimits) as the merge screen names it. */
public final class PremiumChecker extends UsageLimits {
    public static boolean canUseTool(Context context, boolean premium) {
        return canUseFeature(context, premium);
    }

    public static boolean hasRewardedAccess(Context context) {
        return isPremium(context);
    }
}
