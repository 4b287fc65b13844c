/*
 * c forwards unchanged to recordUse, so a premium caller records nothing.
 */
package app.lifecycle;

import android.content.Context;

/** UsageLimits.recordUse as the watermark task names it. */
public final class qc_2 extends UsageLimits {
    public static void c(Context context, boolean premium) {
        recordUse(context, premium);
    }
}
