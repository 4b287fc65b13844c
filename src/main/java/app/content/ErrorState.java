/*
 * A MergeEvent carrying a failure message, posted by MergeViewModel.onError. Its equality, hash
 * and text form all come from the message alone.
 */
package app.content;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorState extends MergeEvent {
    public final String message;

    public ErrorState(String message) {
        // Rejects a null message with an exception, which is why hashCode can call
        // message.hashCode() without a null check.
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorState)) {
            return false;
        }
        ErrorState errorState = (ErrorState) obj;
        if (!Intrinsics.areEqual(this.message, errorState.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(message=" + this.message + ')';
    }
}
