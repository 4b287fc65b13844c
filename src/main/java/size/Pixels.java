/*
 * A strictly positive pixel length whose equality and hash both use the count and whose string
 * form is the bare number.
 */
package size;

import app.lifecycle.Dimension;

public final class Pixels extends Dimension {

    public final int pixels;

    public Pixels(int pixels) {
        this.pixels = pixels;

        // Zero or negative counts throw, so callers must handle non-positive sizes before
        // constructing.
        if (pixels <= 0) {
            throw new IllegalArgumentException("px must be > 0.".toString());
        }
    }

    @Override
    public boolean equals(Object oth) {
        return this == oth || (oth instanceof Pixels) && pixels == ((Pixels) oth).pixels;
    }

    @Override
    public int hashCode() {
        return pixels;
    }

    @Override
    public String toString() {
        return String.valueOf(pixels);
    }
}
