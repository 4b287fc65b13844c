/*
 * Two static aliases of recordUse: one takes a Context, the other a View whose context is used.
 * Neither changes any view state.
 */
package app.lifecycle;

import android.content.Context;
import android.view.View;

/** UsageLimits.recordUse as the page-number and rotate actions name it. */
public final class ViewStateKt extends UsageLimits {
    public static void setEnabled(Context context, boolean premium) {
        recordUse(context, premium);
    }

    public static void setEnabled(View view, boolean premium) {
        recordUse(view, premium);
    }
}
