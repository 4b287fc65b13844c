// Stand-in for android.graphics.pdf.PdfRenderer (the host's PDF renderer, which Robolectric cannot run): a Robolectric
// shadow handing on to PDFBox for the page count, the page sizes and the rendering (with ShadowPdfRendererPage).
// Register both for the app's runs and tests, e.g. in robolectric.properties:
//   shadows=shadows.ShadowPdfRenderer,shadows.ShadowPdfRendererPage
package shadows;

import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

@Implements(PdfRenderer.class)
public class ShadowPdfRenderer {
    @RealObject
    private PdfRenderer realRenderer;
    PDDocument document;
    PDFRenderer renderer;

    @Implementation
    protected void __constructor__(ParcelFileDescriptor input) throws IOException {
        if (input == null) {
            throw new NullPointerException("input cannot be null");
        }
        // Reads the whole file from its start; the descriptor stays open (its owner closes it).
        FileChannel channel = new FileInputStream(input.getFileDescriptor()).getChannel();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ByteBuffer buffer = ByteBuffer.allocate(64 * 1024);
        long position = 0;
        int n;
        while ((n = channel.read(buffer, position)) > 0) {
            bytes.write(buffer.array(), 0, n);
            position += n;
            buffer.clear();
        }
        try {
            document = PDDocument.load(bytes.toByteArray());
        } catch (IOException e) {
            // A file that needs a password also ends up here as IOException, where PdfRenderer
            // throws SecurityException.
            throw new IOException("file not in PDF format or corrupted", e);
        }
        renderer = new PDFRenderer(document);
    }

    @Implementation
    protected int getPageCount() {
        // After close() this throws NullPointerException; PdfRenderer throws
        // IllegalStateException.
        return document.getNumberOfPages();
    }

    @Implementation
    protected PdfRenderer.Page openPage(int index) {
        // Several pages may be open at once here; PdfRenderer throws IllegalStateException while
        // one is open or after close.
        if (index < 0 || index >= document.getNumberOfPages()) {
            throw new IllegalArgumentException("Invalid page index");
        }
        try {
            java.lang.reflect.Constructor<PdfRenderer.Page> ctor =
                    PdfRenderer.Page.class.getDeclaredConstructor(PdfRenderer.class, int.class);
            ctor.setAccessible(true);
            return ctor.newInstance(realRenderer, index);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Page size in points, as PdfRenderer gives it: the crop box, turned by the page's /Rotate. */
    int[] pageSize(int index) {
        PDPage page = document.getPage(index);
        int width = (int) page.getCropBox().getWidth();
        int height = (int) page.getCropBox().getHeight();
        return page.getRotation() % 180 == 0 ? new int[]{width, height} : new int[]{height, width};
    }

    @Implementation
    protected void close() {
        try {
            if (document != null) {
                document.close();
            }
        } catch (IOException ignored) {
            // nothing left to release
        }
        document = null;
    }

    /**
     * Empty, so an unclosed renderer keeps its document; PdfRenderer's finalizer closes it.
     */
    @Implementation
    protected void finalize() {
    }
}
