/*
 * Runs as a coroutine body over a PDF in one of two modes fixed at construction. Mode 0 writes the
 * source to outputFile encrypted with the password. Mode 1 opens the source with that password and
 * writes its pages through PdfSmartCopy. b rebuilds a task of the same mode for a new
 * continuation, and o runs e on it. The class also holds release, which the stamp tasks use in
 * their finally blocks to close whatever a failed step left open.
 */
package app.billing;

import com.itextpdf.text.Document;
import com.itextpdf.text.pdf.PdfCopy;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.PdfSmartCopy;
import com.itextpdf.text.pdf.PdfStamper;
import com.itextpdf.text.pdf.PdfWriter;

import app.pdf.PdfDocument;

import kotlin.ResultKt;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;

import pa.r_2;
import kotlin.text.Charsets;

// Mode 0 protects the document with a password; mode 1 writes an unprotected copy.
public final class PdfProcessTask extends z9.f_2 implements fa.p_2 {
    public final int mode;
    public final PdfDocument source;
    public final File outputFile;
    public final String password;

    public PdfProcessTask(PdfDocument pdfDocument, File outputFile, String password, x9.d_2 continuation) {
        super(continuation);
        // Only the parameter order, File before String, selects mode 0. Swapping the arguments at
        // a call site picks the other mode.
        this.mode = 0;
        this.source = pdfDocument;
        this.outputFile = outputFile;
        this.password = password;
    }

    public PdfProcessTask(PdfDocument pdfDocument, String password, File outputFile, x9.d_2 continuation) {
        super(continuation);
        // Passing the String before the File is what selects mode 1.
        this.mode = 1;
        this.source = pdfDocument;
        this.password = password;
        this.outputFile = outputFile;
    }

    @Override
    public final x9.d_2 b(Object obj, x9.d_2 continuation) {
        // Any mode other than 0 is rebuilt with the second constructor, so a copy keeps its mode.
        switch (this.mode) {
            case 0:
                return new PdfProcessTask(this.source, this.outputFile, this.password, continuation);
            default:
                return new PdfProcessTask(this.source, this.password, this.outputFile, continuation);
        }
    }

    @Override
    public final Object e(Object obj) {
        PdfReader pdfReader = null;
        FileOutputStream fileOutputStream = null;
        try {
            int i = this.mode;
            File file = this.outputFile;
            String str = this.password;
            PdfDocument pdfDocument = this.source;
            switch (i) {
                case 0: {
                    ResultKt.throwOnFailure(obj);
                    boolean debugmode = PdfReader.debugmode;
                    File sourceFile = pdfDocument.file;
                    pdfReader = new PdfReader(sourceFile != null ? sourceFile.getAbsolutePath() : null);
                    fileOutputStream = new FileOutputStream(file);
                    PdfStamper pdfStamper = new PdfStamper(pdfReader, fileOutputStream);
                    Charset charset = Charsets.UTF_8;
                    // A null password throws NullPointerException here, and it is rethrown
                    // unchanged. The same bytes serve as user and owner password, so whoever opens
                    // the file with it also has owner rights.
                    byte[] userPassword = str.getBytes(charset);
                    ga.i.e(userPassword, "getBytes(...)");
                    byte[] ownerPassword = str.getBytes(charset);
                    ga.i.e(ownerPassword, "getBytes(...)");
                    // Allow printing and copying; AES-128 encryption.
                    pdfStamper.setEncryption(userPassword, ownerPassword, PdfWriter.ALLOW_PRINTING | PdfWriter.ALLOW_COPY, PdfWriter.ENCRYPTION_AES_128);
                    // Closing the stamper writes the encrypted file.
                    pdfStamper.close();
                    pdfReader.close();
                    return u9.h_2.c;
                }
                default: {
                    ResultKt.throwOnFailure(obj);
                    // Open the document even where its permissions would forbid copying.
                    PdfReader.unethicalreading = true;
                    // This flag is static, so it stays set for every PdfReader created later in
                    // the process.
                    File sourceFile = pdfDocument.file;
                    String path = sourceFile != null ? sourceFile.getAbsolutePath() : null;
                    byte[] passwordBytes = str.getBytes(Charsets.UTF_8);
                    ga.i.e(passwordBytes, "getBytes(...)");
                    // The reader opens before the output stream does, so a wrong password or
                    // missing source fails before outputFile is created.
                    pdfReader = new PdfReader(path, passwordBytes);
                    Document document = new Document();
                    fileOutputStream = new FileOutputStream(file);
                    // PdfSmartCopy writes page resources that are identical only once.
                    PdfCopy pdfCopy = new PdfSmartCopy(document, fileOutputStream);
                    // The document must be open before pages can be added. Closing it afterwards
                    // completes the written file.
                    document.open();
                    pdfCopy.addDocument(pdfReader);
                    pdfReader.close();
                    document.close();
                    return u9.h_2.c;
                }
            }
        } catch (Throwable th) {
            // Checked iText and IO exceptions leave e unwrapped, even though e declares none.
            throw sneakyThrow(th);
        } finally {
            // Already closed on success; released here when the stamper, the encryption, the copy
            // or a close fails.
            release(pdfReader, fileOutputStream);
        }
    }

    /** Closes what a failed step left open; both may be null, and both may already be closed. */
    static void release(PdfReader pdfReader, FileOutputStream fileOutputStream) {
        if (pdfReader != null) {
            pdfReader.close();
        }
        if (fileOutputStream != null) {
            try {
                fileOutputStream.close();
            } catch (IOException ignored) {
            }
        }
    }

    @Override
    public final Object o(Object obj, Object obj2) {
        int i = this.mode;
        r_2 scope = (r_2) obj;
        x9.d_2 continuation = (x9.d_2) obj2;
        // Both branches are the same. The mode matters only inside b and e.
        switch (i) {
            case 0: {
                PdfProcessTask task = (PdfProcessTask) b(scope, continuation);
                Object unit = u9.h_2.c;
                task.e(unit);
                return unit;
            }
            default: {
                PdfProcessTask task = (PdfProcessTask) b(scope, continuation);
                Object unit = u9.h_2.c;
                task.e(unit);
                return unit;
            }
        }
    }

    // Rethrows any exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
