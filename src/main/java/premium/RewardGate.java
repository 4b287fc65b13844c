/*
 * Static aliases: canUse forwards to canUseFeature and isPro to isPremium of UsageLimits, with the
 * arguments unchanged and the results returned as they are.
 */
package premium;

import android.content.Context;

import app.lifecycle.UsageLimits;

/** The usage-limit helper (UsageLimits) as the sign screen names it. */
public final class RewardGate extends UsageLimits {
    public static boolean canUse(Context context, boolean premium) {
        return canUseFeature(context, premium);
    }

    public static boolean isPro(Context context) {
        return isPremium(context);
    }
}
