/*
 * Value type for one rendered page: its number, image file, key and a mutable rotation, compared
 * field by field.
 */
package app.pdf;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class PdfPage {

    public final int pageNumber;

    public final File image;

    public final String key;

    /**
     * Part of equals and hashCode, so changing it changes both.
     */
    public float rotation;

    public PdfPage(int pageNumber, File image, String key) {
        this.pageNumber = pageNumber;
        this.image = image;
        this.key = key;
        this.rotation = 0.0f;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PdfPage)) {
            return false;
        }
        PdfPage pdfPage = (PdfPage) other;
        // Rotation is compared with Float.compare, so NaN equals NaN and 0.0 differs from -0.0.
        return this.pageNumber == pdfPage.pageNumber && Intrinsics.areEqual(this.image, pdfPage.image) && Intrinsics.areEqual(this.key, pdfPage.key) && Float.compare(this.rotation, pdfPage.rotation) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with factor 31 in declaration order; image and key must be non-null
        // here, though equals accepts nulls.
        return Float.hashCode(this.rotation) + ((this.key.hashCode() + ((this.image.hashCode() + (Integer.hashCode(this.pageNumber) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "PdfPage(pageNumber=" + this.pageNumber + ", image=" + this.image + ", key=" + this.key + ", rotation=" + this.rotation + ")";
    }
}
