/*
 * Failure status carrying a message, which SignStateObserver shows as a long toast. Equality and
 * hashing use only the message, and toString prints Error(message=...).
 */
package app.signature;

import kotlin.jvm.internal.Intrinsics;
import app.text.StringHelpers;

public final class SignatureError extends SigningStatus {
    public final String message;

    public SignatureError(String message) {
        this.message = message;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SignatureError)) return false;
        SignatureError that = (SignatureError) other;
        return Intrinsics.areEqual(this.message, that.message);
    }

    public final int hashCode() {
        return this.message.hashCode();
    }

    public String toString() {
        return StringHelpers.finish(new StringBuilder("Error(message="), this.message, ')');
    }
}
