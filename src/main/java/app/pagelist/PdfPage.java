/*
 * Holds one page: a random UUID string and a mutable list of its elements. equals, hashCode and
 * toString are each built from both fields.
 */
package app.pagelist;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class PdfPage {
    public final String uuid;
    public final List<PageElement> elements;

    public PdfPage() {
        this.uuid = UUID.randomUUID().toString();
        this.elements = new ArrayList<PageElement>();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PdfPage)) {
            return false;
        }
        PdfPage pdfPage = (PdfPage) obj;

        if (!ga.i.a(this.uuid, pdfPage.uuid)) {
            return false;
        }
        if (!ga.i.a(this.elements, pdfPage.elements)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the UUID hash plus the list hash, so adding or removing elements
        // changes it; a page kept in a hash-based collection should not have its list changed.
        int hashCode = this.uuid.hashCode() * 31;
        return this.elements.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        return "PdfPage(id=" + this.uuid + ", elements=" + this.elements + ")";
    }
}
