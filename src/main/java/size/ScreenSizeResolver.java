/*
 * Resolves to a square size whose sides equal the longer display side in pixels, computed
 * immediately without suspending. Resolvers with equal contexts compare equal.
 */
package size;

import android.content.Context;
import android.util.DisplayMetrics;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenSizeResolver implements SizeResolver {

    public final Context context;

    public ScreenSizeResolver(Context context) {
        this.context = context;
    }

    @Override
    public Object size(Continuation continuation) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // For a 1080 by 2400 display both sides become 2400, so the size covers either
        // orientation.
        int maxDimension = Math.max(displayMetrics.widthPixels, displayMetrics.heightPixels);
        Pixels dim = new Pixels(maxDimension);
        return new Size(dim, dim);
    }

    @Override
    public boolean equals(Object oth) {
        return this == oth || (oth instanceof ScreenSizeResolver) && Intrinsics.areEqual(context, ((ScreenSizeResolver) oth).context);
    }

    @Override
    public int hashCode() {
        return context.hashCode();
    }
}
