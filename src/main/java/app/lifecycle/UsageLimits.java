/*
 * Gates tools on two counters. A tool may run while fewer than five free uses are spent or while
 * an earned use remains, and recordUse spends free uses before earned ones. Nothing here adds to
 * reward_count; here it only drops by one per use.
 */
package app.lifecycle;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

/**
 * Free-use limit of the gated tools, kept in SharedPreferences "usage_prefs": usage_count counts
 * the free uses, reward_count the extra uses earned by watching a rewarded ad in
 * LimitReachedDialog (which also reads and clears ad_access). Premium users are never limited.
 * The screens reach this helper under several names (PremiumChecker, AccessChecker, RewardGate,
 * PermissionUtils; the recorder as qc_2, ContextFlags, ViewStateKt, SettingsStore).
 */
public class UsageLimits {
    public static final int FREE_USES = 5;

    static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("usage_prefs", Context.MODE_PRIVATE);
    }

    /** May a gated tool run now. */
    public static boolean canUseFeature(Context context, boolean premium) {
        if (premium) {
            return true;
        }
        SharedPreferences prefs = prefs(context);
        // Example: usage_count 5 with reward_count 0 gives false, and usage_count 5 with
        // reward_count 1 gives true.
        return prefs.getInt("usage_count", 0) < FREE_USES || prefs.getInt("reward_count", 0) > 0;
    }

    /** The user holds a rewarded extra use, so no ad is shown before the tool. */
    public static boolean isPremium(Context context) {
        return prefs(context).getInt("reward_count", 0) > 0;
    }

    /** Counts one use of a gated tool: a free use first, then an earned one. */
    public static void recordUse(Context context, boolean premium) {
        if (premium) {
            return;
        }
        SharedPreferences prefs = prefs(context);
        int used = prefs.getInt("usage_count", 0);
        int rewards = prefs.getInt("reward_count", 0);
        // Earned uses are spent only once the five free ones are gone. With usage_count 3 and
        // reward_count 2, usage_count becomes 4 and reward_count stays 2.
        if (used >= FREE_USES && rewards > 0) {
            prefs.edit().putInt("reward_count", rewards - 1).apply();
        } else {
            prefs.edit().putInt("usage_count", used + 1).apply();
        }
    }

    public static void recordUse(View view, boolean premium) {
        recordUse(view.getContext(), premium);
    }
}
