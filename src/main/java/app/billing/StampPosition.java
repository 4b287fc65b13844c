/*
 * Six anchor points for page-number text. PageNumberStampTask depends on this declaration order
 * through ordinal().
 */
package app.billing;

public enum StampPosition {
    TOP_LEFT,
    TOP_CENTER,
    TOP_RIGHT,
    BOTTOM_LEFT,
    BOTTOM_CENTER,
    BOTTOM_RIGHT
}
