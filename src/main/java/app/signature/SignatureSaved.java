package app.signature;

import java.io.File;

/** The signed PDF was written to outputFile. */
public final class SignatureSaved extends SigningStatus {
    public final File outputFile;

    public SignatureSaved(File outputFile) {
        this.outputFile = outputFile;
    }
}
