/*
 * Success state of the page-numbers operation that holds the output file. Equality, hash and text
 * form are all based on that file.
 */
package pdf.numbering;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessResult extends PageNumbersState {
    public final File file;

    public SuccessResult(final File file) {
        this.file = file;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SuccessResult)) {
            return false;
        }
        final SuccessResult successResult = (SuccessResult)o;
        // File.equals compares abstract path names, so two File objects for the same path are
        // equal even if they are distinct instances.
        return Intrinsics.areEqual(this.file, successResult.file);
    }

    @Override
    public final int hashCode() {
        return this.file.hashCode();
    }

    @Override
    public final String toString() {
        // File.toString yields its path, so the text reads like Success(file=/path/out.pdf).
        final StringBuilder sb = new StringBuilder("Success(file=");
        sb.append(this.file);
        sb.append(')');
        return sb.toString();
    }
}
