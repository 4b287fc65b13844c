/*
 * Holds the watermark screen's shared state: the loaded PDF, progress, the result state, the
 * picked image and the last output file. b() closes the document, then deletes the document's file
 * and the output file when they are present, so these files are removed together with the model.
 */
package app.dortatra;

import androidx.lifecycle.e0_2;
import androidx.lifecycle.z0_2;

import java.io.File;

import app.pdf.PdfDocument;

import app.options.OperationDone;

/**
 * document and selectedImage start as null, progress starts as OperationDone, and state starts as
 * idle.
 */
public final class WatermarkViewModel extends z0_2 {

    public final e0_2 document = new e0_2(null);

    public final e0_2 progress = new e0_2(OperationDone.INSTANCE);

    public final e0_2 state = new e0_2(ProcessState.idle);

    public final e0_2 selectedImage = new e0_2(null);

    /**
     * Set outside this class. WatermarkImageCallback exports it only when it is non-null and
     * exists on disk.
     */
    public File outputFile;

    @Override
    public final void b() {
        e0_2 mutableData = this.document;

        PdfDocument document = (PdfDocument) mutableData.d();
        if (document != null) {
            // The document is closed before its file is deleted. It is then read from the holder
            // again for the file step.
            document.close();
        }
        document = (PdfDocument) mutableData.d();
        if (document != null && document.file != null) {
            File file = document.file;
            if (file != null) {
                file.delete();
            }
        }

        File outputFile = this.outputFile;
        if (outputFile != null) {
            outputFile.delete();
        }
    }
}
