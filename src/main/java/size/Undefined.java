/*
 * Singleton dimension marking a side that has no fixed pixel size.
 */
package size;

import app.lifecycle.Dimension;

public final class Undefined extends Dimension {

    public static final Undefined UNDEFINED = new Undefined();

    @Override
    public String toString() {
        return "Dimension.Undefined";
    }
}
