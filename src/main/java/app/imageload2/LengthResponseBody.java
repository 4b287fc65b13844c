/*
 * r0_2 subclass that carries only an int length.
 */
package app.imageload2;

import app.lifecycle.r0_2;

public final class LengthResponseBody extends r0_2 {
    public final int length;

    public LengthResponseBody(int length) {
        this.length = length;
    }
}
