/*
 * A lookup table for switching on DrawerState: index it by a constant's ordinal to get its case
 * number. It is filled once, when the class is initialised.
 */
package app.content;

/**
 * Switch map over DrawerState: Open gives 1, Closed gives 2.
 */
public final class StatusSwitchMap {
    public static final int[] $SwitchMap$content$DrawerState;

    static {
        int[] map = new int[DrawerState.values().length];
        map[DrawerState.Open.ordinal()] = 1;
        map[DrawerState.Closed.ordinal()] = 2;
        $SwitchMap$content$DrawerState = map;
    }
}
