/*
 * Subclass of r0_2 that adds no state or behavior.
 */
package app.imageload2;

import app.lifecycle.r0_2;

public final class EmptyResponseBody extends r0_2 {
}
