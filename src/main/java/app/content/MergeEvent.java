package app.content;

/**
 * Base of the merge states held by MergeViewModel.state (IdleState, LoadingState, ProgressState,
 * SuccessState, FileCopiedState, ErrorState).
 */
public abstract class MergeEvent {
}
