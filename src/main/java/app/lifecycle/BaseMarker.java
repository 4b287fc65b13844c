/*
 * Abstract base type whose only content is implementing uc.b_2.
 */
package app.lifecycle;

public abstract class BaseMarker implements uc.b_2 {
}
