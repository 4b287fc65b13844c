/*
 * Wraps one output file; the reference is stored as given and never reassigned.
 */
package app.result;

import java.io.File;

/** Result when the pages were merged into one PDF (PdfActionCoroutine branch 9). */
public final class PdfFileResult {
    public final File file;

    public PdfFileResult(File file) {
        this.file = file;
    }
}
