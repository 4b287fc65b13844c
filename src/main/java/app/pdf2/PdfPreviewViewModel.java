/*
 * State of the rotate tool, kept in public holders that fragments observe; the subclass adds alias
 * names for the same holders.
 */
package app.pdf2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.e0_2;

import java.io.File;

/**
 * View model of the rotate tool (created as RotateViewModel; PdfPreviewViewModel is the name
 * other files cast it to). document holds the opened copy,
 * operationState its loading (OperationRunning/Idle/Failed), rotationState the rotation result
 * (RotateSaved/RotateError/RotateIdle) and rotatedFile the rotated temp file.
 */
public class PdfPreviewViewModel extends ViewModel {
    public final e0_2<app.pdf.PdfDocument> document = new e0_2<>();
    public final e0_2 operationState = new e0_2();
    public final e0_2 rotationState = new e0_2();
    /**
     * Starts null; getOutputFile returns it unchanged, so callers see null until something assigns
     * it.
     */
    public File rotatedFile;

    public final File getOutputFile() {
        return this.rotatedFile;
    }
}
