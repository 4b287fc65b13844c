/*
 * One final flag set by the constructor; it cannot change after creation.
 */
package app.result;

/** Request of PdfActionCoroutine branch 9: merge the pages into one PDF, or render a list. */
public final class PdfRequest {
    public final boolean merge;

    public PdfRequest(boolean merge) {
        this.merge = merge;
    }
}
