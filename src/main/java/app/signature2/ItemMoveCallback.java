/*
 * Single-method callback taking the item's old and new adapter positions.
 */
package app.signature2;

/**
 * Adapter side of drag-to-reorder: PageItemTouchCallback reports each move here.
 */
public interface ItemMoveCallback {
    void onItemMove(int from, int to);
}
