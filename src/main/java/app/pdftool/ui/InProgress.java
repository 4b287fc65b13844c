/*
 * PdfTask that reports progress as a float; ConversionStateHandler multiplies it by 100 for the
 * bar, so 0.25 shows as 25.
 */
package app.pdftool.ui;

public final class InProgress extends PdfTask {
    public final float progress;

    public InProgress(float progress2) {
        this.progress = progress2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InProgress)) {
            return false;
        }
        InProgress inProgress = (InProgress) obj;
        // Float.compare makes NaN equal to NaN and 0.0f differ from -0.0f, in line with
        // Float.hashCode.
        if (Float.compare(this.progress, inProgress.progress) != 0) {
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
        StringBuilder sb = new StringBuilder();
        sb.append("InProgress(progress=");
        sb.append(this.progress);
        sb.append(')');
        return sb.toString();
    }
}
