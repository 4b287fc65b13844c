/*
 * Value pair of a BitmapDrawable and a fromCache flag, where equality depends on both fields.
 */
package app.imageload2;

import android.graphics.drawable.BitmapDrawable;

public final class BitmapDrawableEntry {
    public final BitmapDrawable drawable;
    public final boolean fromCache;

    public BitmapDrawableEntry(BitmapDrawable drawable, boolean fromCache) {
        this.drawable = drawable;
        this.fromCache = fromCache;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance is equal at once. Otherwise the other object must be a
        // BitmapDrawableEntry with an equal drawable and the same flag, so one drawable with
        // different flags gives two unequal entries.
        if (this != obj) {
            return obj instanceof BitmapDrawableEntry && this.drawable.equals(((BitmapDrawableEntry) obj).drawable) && this.fromCache == ((BitmapDrawableEntry) obj).fromCache;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the drawable hash plus the flag's hash, which matches the fields
        // that equals compares.
        return Boolean.hashCode(this.fromCache) + (this.drawable.hashCode() * 31);
    }
}
