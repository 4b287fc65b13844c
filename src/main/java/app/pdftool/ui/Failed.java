/*
 * ScanEvent that carries an error message, compared and hashed by that message alone.
 */
package app.pdftool.ui;

import app.util.StringBuilderExt;

import kotlin.jvm.internal.Intrinsics;

public final class Failed extends ScanEvent {
    public final String message;

    public Failed(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Failed)) {
            return false;
        }
        Failed failed = (Failed) obj;
        // areEqual also copes with a null message on either side.
        if (!Intrinsics.areEqual(this.message, failed.message)) {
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
        // The text starts with Error(message= rather than the class name, followed by the message
        // and a closing parenthesis.
        return StringBuilderExt.append(new StringBuilder("Error(message="), this.message, ')');
    }
}
