/*
 * A two-value state for the merge FAB menu; StatusSwitchMap numbers these constants by ordinal.
 */
package app.content;

/**
 * Whether the merge screen's FAB menu is open; Closed is the initial value.
 */
public enum DrawerState {
    Open,
    Closed
}
