/*
 * apply is a static alias that forwards unchanged to recordUse, so premium callers record nothing.
 */
package app.lifecycle;

import android.content.Context;

/** UsageLimits.recordUse as the sign action names it. */
public final class ContextFlags extends UsageLimits {
    public static void apply(Context context, boolean premium) {
        recordUse(context, premium);
    }
}
