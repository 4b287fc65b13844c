/*
 * Static aliases over the inherited usage checks. isAllowed passes its arguments straight to
 * canUseFeature, and hasPermission returns isPremium's answer.
 */
package usage;

import android.content.Context;

import app.lifecycle.UsageLimits;

/** The usage-limit helper (UsageLimits) as the PDF-to-text screen names it. */
public final class PermissionUtils extends UsageLimits {
    public static boolean isAllowed(Context context, boolean premium) {
        return canUseFeature(context, premium);
    }

    public static boolean hasPermission(Context context) {
        return isPremium(context);
    }
}
