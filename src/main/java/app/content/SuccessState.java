/*
 * A MergeEvent for a finished merge, holding the output file and an optional name.
 * MergeViewModel.onMerged builds it from the merge plan's output.
 */
package app.content;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessState extends MergeEvent {
    public final File file;
    public final String fileName;

    public SuccessState(File file, String fileName) {
        // The file must be non-null, while fileName may be null. equals, hashCode and toString all
        // allow for that.
        Intrinsics.checkNotNullParameter(file, "file");
        this.file = file;
        this.fileName = fileName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessState)) {
            return false;
        }
        SuccessState successState = (SuccessState) obj;
        if (!Intrinsics.areEqual(this.file, successState.file)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fileName, successState.fileName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Returns 31 times the file's hash plus the name's hash, with a null name counting as 0.
        // For example, a null name gives 31 * file.hashCode().
        return (this.fileName == null ? 0 : this.fileName.hashCode()) + (this.file.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Success(file=");
        sb.append(this.file);
        sb.append(", fileName=");
        sb.append(this.fileName);
        sb.append(')');
        return sb.toString();
    }
}
