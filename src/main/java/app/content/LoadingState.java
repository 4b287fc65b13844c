/*
 * Single shared MergeEvent, the only state for which MergeFragmentObserver variant 0 shows the
 * progress indicator.
 */
package app.content;

public final class LoadingState extends MergeEvent {
    public static final LoadingState INSTANCE = new LoadingState();
}
