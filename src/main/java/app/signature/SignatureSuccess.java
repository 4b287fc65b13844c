/*
 * Success status carrying the signed output file. Instances are equal when their files are equal,
 * are hashed by the file and print as Success(file=...). On this status SignStateObserver
 * dismisses the progress dialog and opens the save picker.
 */
package app.signature;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class SignatureSuccess extends SigningStatus {
    public final File file;

    public SignatureSuccess(File file) {
        this.file = file;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SignatureSuccess)) return false;
        SignatureSuccess that = (SignatureSuccess) other;
        return Intrinsics.areEqual(this.file, that.file);
    }

    public final int hashCode() {
        return this.file.hashCode();
    }

    public String toString() {
        return "Success(file=" + this.file + ")";
    }
}
