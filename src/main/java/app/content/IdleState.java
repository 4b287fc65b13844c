/*
 * Single shared MergeEvent that MergeViewModel puts in its state holder when it is created.
 */
package app.content;

public final class IdleState extends MergeEvent {
    public static final IdleState INSTANCE = new IdleState();
}
