/*
 * Pairs a width and height dimension, with value equality over both fields, a hash combining them
 * and a readable string form.
 */
package size;

import app.lifecycle.Dimension;
import kotlin.jvm.internal.Intrinsics;

/**
 * A tuple of a width and height dimension.
 */
public final class Size {

    /**
     * Both sides are undefined; OriginalSizeResolver returns this shared instance.
     */
    public static final Size ORIGINAL = new Size(Undefined.UNDEFINED, Undefined.UNDEFINED);

    public final Dimension width;
    public final Dimension height;

    public Size(Dimension width, Dimension height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object oth) {
        if (this == oth) {
            return true;
        }

        if (!(oth instanceof Size)) {
            return false;
        }

        if (!Intrinsics.areEqual(width, ((Size) oth).width)) {
            return false;
        }

        return Intrinsics.areEqual(height, ((Size) oth).height);
    }

    @Override
    public int hashCode() {
        // Combines the fields as width hash times 31 plus height hash, so swapping width and
        // height usually changes the hash.
        int hash = width.hashCode();
        hash = hash * 31 + height.hashCode();
        return hash;
    }

    @Override
    public String toString() {
        return "Size(width=" + width + ", height=" + height + ")";
    }
}
