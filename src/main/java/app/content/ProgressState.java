/*
 * A MergeEvent carrying a float progress, posted by MergeViewModel.onProgress.
 * MergeFragmentObserver variant 0 hides its indicator for it.
 */
package app.content;

public final class ProgressState extends MergeEvent {
    public final float progress;

    public ProgressState(float progress) {
        this.progress = progress;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProgressState)) {
            return false;
        }
        ProgressState progressState = (ProgressState) obj;
        // Float.compare makes NaN equal to NaN and 0.0f unequal to -0.0f, which matches
        // Float.hashCode, so equal states hash alike.
        if (Float.compare(this.progress, progressState.progress) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.progress);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("InProgress(progress=");
        sb.append(this.progress);
        sb.append(')');
        return sb.toString();
    }
}
