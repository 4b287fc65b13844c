package app.signature2;

/**
 * A list entry wrapping one PdfTool; equality compares the wrapped tools, and hashing uses the
 * tool's own hashCode, so a null tool makes hashCode throw.
 */
public final class ToolItem extends ListItem {
    public final PdfTool tool;

    public ToolItem(PdfTool pdfTool) {
        super();
        this.tool = pdfTool;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ToolItem)) {
            return false;
        }
        if (!ga.i.a(this.tool, ((ToolItem) o).tool)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.tool.hashCode();
    }

    public final String toString() {
        return "Tool(pdfTool=" + this.tool + ')';
    }
}
