/*
 * Kinds of list change sent through outputLive; the merge code in these files only ever sends
 * Inserted.
 */
package app.content;

public enum RangeEvent {
    Updated,
    Deleted,
    Moved,
    Inserted
}
