/*
 * Wraps a raw, untyped List; it is stored as given, not copied.
 */
package app.result;

import java.util.List;

/** Result of rendering every page to an image (PdfActionCoroutine branch 9). */
public final class PdfListResult {
    public final List pages;

    public PdfListResult(List pages) {
        this.pages = pages;
    }
}
