/*
 * Success result that carries the output File. equals and hashCode both depend only on file, so
 * two results that name the same file count as one. hashCode calls file.hashCode() directly, so it
 * needs a non-null file.
 */
package app.dortatra;

import java.io.File;

public final class ResultSuccess extends WatermarkResult {

    public final File file;

    public ResultSuccess(File file) {
        this.file = file;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResultSuccess)) {
            return false;
        }
        ResultSuccess successObj = (ResultSuccess) obj;
        if (!ga.i.a(file, successObj.file)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return file.hashCode();
    }

    public final String toString() {
        return "Success(file=" + file + ")";
    }
}
