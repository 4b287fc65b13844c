/*
 * Immutable value describing one home grid tool, compared by content: equals and hashCode use the
 * same three fields, so equal tools always hash alike.
 */
package app.signature2;

/**
 * Describes one home tool. equals and hashCode cover all three fields, so two tools are equal only
 * when imageResource, title and isNew all match.
 */
public final class PdfTool {
    public final boolean isNew;
    public final String title;
    public final int imageResource;

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PdfTool)) {
            return false;
        }
        PdfTool other = (PdfTool) object;
        if (this.imageResource != other.imageResource || !ga.i.a(this.title, other.title) || this.isNew != other.isNew) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: imageResource 7, title "A" (hash 65), isNew true gives (7·31 + 65)·31 + 1 =
        // 8743. With isNew false it gives 8742.
        int imageHash = Integer.hashCode(this.imageResource) * 31;
        // title.hashCode() throws NullPointerException when title is null.
        int titleHash = (this.title.hashCode() + imageHash) * 31;
        int newFlag = this.isNew ? 1 : 0;
        // The conditional always yields newFlag itself, so the flag adds exactly 1 or 0.
        return titleHash + (newFlag != 0 ? 1 : newFlag);
    }

    @Override
    public final String toString() {
        // Example output: PdfTool(imageResource=7, title=A, isNew=true).
        StringBuilder stringBuilder = new StringBuilder("PdfTool(imageResource=");
        stringBuilder.append(this.imageResource);
        stringBuilder.append(", title=");
        stringBuilder.append(this.title);
        stringBuilder.append(", isNew=");
        stringBuilder.append(this.isNew);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    /**
     * Fields are stored as given, with no null check on title.
     */
    public PdfTool(int imageResource, String title, boolean isNew) {
        this.imageResource = imageResource;
        this.title = title;
        this.isNew = isNew;
    }
}
