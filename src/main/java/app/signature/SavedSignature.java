/*
 * Value pair of a saved signature's id and its file path. Equality, hashing and toString are all
 * built from both fields.
 */
package app.signature;

import kotlin.jvm.internal.Intrinsics;
import app.text.StringHelpers;

public final class SavedSignature {
    public final String id;
    public final String path;

    public SavedSignature(String id, String path) {
        this.id = id;
        this.path = path;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SavedSignature)) return false;
        SavedSignature sig = (SavedSignature) other;
        if (!Intrinsics.areEqual(id, sig.id)) return false;
        return Intrinsics.areEqual(path, sig.path);
    }

    public final int hashCode() {
        // Path is mixed in with the usual 31 multiplier, which keeps hashCode consistent with
        // equals comparing both fields.
        int result = id.hashCode();
        result = 31 * result + path.hashCode();
        return result;
    }

    public String toString() {
        return StringHelpers.finish(new StringBuilder("SavedSignature(id=").append(id).append(", path="), path, ')');
    }
}
