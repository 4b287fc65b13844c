/*
 * Error result that carries one message string. equals and hashCode both depend only on message,
 * so two errors with the same text can stand in for each other. hashCode calls message.hashCode()
 * directly, so it needs a non-null message.
 */
package app.dortatra;

public final class ResultError extends WatermarkResult {

    public final String message;

    public ResultError(String message) {
        this.message = message;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResultError)) {
            return false;
        }
        ResultError errorObj = (ResultError) obj;
        if (!ga.i.a(message, errorObj.message)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return message.hashCode();
    }

    public final String toString() {
        return "Error(message=" + message + ")";
    }
}
