// Stand-in for android.graphics.pdf.PdfRenderer.Page (the host's PDF renderer, which Robolectric cannot run): a
// Robolectric shadow that sizes and renders the page with PDFBox (see ShadowPdfRenderer, register both).
package shadows;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.IOException;

@Implements(PdfRenderer.Page.class)
public class ShadowPdfRendererPage {
    private ShadowPdfRenderer owner;
    private int index;

    @Implementation
    protected void __constructor__(PdfRenderer renderer, int index) {
        this.owner = Shadow.extract(renderer);
        this.index = index;
    }

    @Implementation
    protected int getIndex() {
        return index;
    }

    @Implementation
    protected int getWidth() {
        return owner.pageSize(index)[0];
    }

    @Implementation
    protected int getHeight() {
        return owner.pageSize(index)[1];
    }

    /** Draws the page over the bitmap's pixels: scaled to destClip (or the whole bitmap), or placed by transform. */
    @Implementation
    protected void render(Bitmap destination, Rect destClip, Matrix transform, int renderMode) {
        // renderMode goes unused and destClip is unchecked; PdfRenderer.Page throws
        // IllegalArgumentException for bad modes or clips outside the bitmap.
        if (destination.getConfig() != Bitmap.Config.ARGB_8888) {
            throw new IllegalArgumentException("Unsupported pixel format");
        }
        int width = destination.getWidth();
        int height = destination.getHeight();
        Rect clip = destClip != null ? destClip : new Rect(0, 0, width, height);
        float scaleX = clip.width() / (float) getWidth();
        float scaleY = clip.height() / (float) getHeight();
        float left = clip.left;
        float top = clip.top;
        if (transform != null) {
            float[] values = new float[9];
            transform.getValues(values);
            // Only scale and translation are read, dropping rotation or skew; PdfRenderer.Page
            // applies the whole affine matrix.
            scaleX = values[Matrix.MSCALE_X];
            scaleY = values[Matrix.MSCALE_Y];
            left = values[Matrix.MTRANS_X];
            top = values[Matrix.MTRANS_Y];
        }
        int[] pixels = new int[width * height];
        destination.getPixels(pixels, 0, width, 0, 0, width, height);
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        image.setRGB(0, 0, width, height, pixels, 0, width);
        // PDFBox clears its area first: it draws on a transparent layer, which then goes over the bitmap's pixels.
        BufferedImage layer = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        Graphics2D graphics = layer.createGraphics();
        graphics.setBackground(new Color(0, 0, 0, 0));
        graphics.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        graphics.clipRect(clip.left, clip.top, clip.width(), clip.height());
        graphics.translate(left, top);
        try {
            owner.renderer.renderPageToGraphics(index, graphics, scaleX, scaleY);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot render page " + index, e);
        } finally {
            graphics.dispose();
        }
        Graphics2D over = image.createGraphics();
        over.drawImage(layer, 0, 0, null);
        over.dispose();
        image.getRGB(0, 0, width, height, pixels, 0, width);
        destination.setPixels(pixels, 0, width, 0, 0, width, height);
    }

    /**
     * Empty: the page stays usable, where PdfRenderer.Page throws IllegalStateException once
     * closed.
     */
    @Implementation
    protected void close() {
    }

    @Implementation
    protected void finalize() {
    }
}
