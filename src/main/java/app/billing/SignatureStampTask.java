/*
 * Runs as a coroutine body that writes a copy of a PDF to outputFile with signature images drawn
 * on its pages. Each PlacedSignature gives a zero-based page, a signature id and a box measured in
 * percent of the page size. The image is read from the app's saved_signatures directory as the id
 * followed by .png, scaled to fit the box, centred in it, and added above the page content. The
 * reader and stream are closed on success and released in finally on failure.
 */
package app.billing;

import android.content.Context;

import com.itextpdf.text.Image;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.PdfStamper;

import app.pdf.PdfDocument;
import app.signature.PlacedSignature;

import kotlin.ResultKt;

import f0.q_2;

import java.io.File;
import java.io.FileOutputStream;
import java.util.LinkedHashMap;
import java.util.List;

import pa.r_2;

public final class SignatureStampTask extends z9.f_2 implements fa.p_2 {
    public final PdfDocument source;
    public final List signatures;
    public final File outputFile;
    public final Context context;

    public SignatureStampTask(PdfDocument pdfDocument, File outputFile, List signatures, Context context, x9.d_2 continuation) {
        super(continuation);
        this.source = pdfDocument;
        this.outputFile = outputFile;
        this.signatures = signatures;
        this.context = context;
    }

    @Override
    public final Object o(Object obj, Object obj2) {
        SignatureStampTask task = (SignatureStampTask) b((r_2) obj, (x9.d_2) obj2);
        Object unit = u9.h_2.c;
        task.e(unit);
        return unit;
    }

    @Override
    public final x9.d_2 b(Object obj, x9.d_2 continuation) {
        return new SignatureStampTask(this.source, this.outputFile, this.signatures, this.context, continuation);
    }

    @Override
    public final Object e(Object obj) {
        PdfReader pdfReader = null;
        FileOutputStream fileOutputStream = null;
        try {
            ResultKt.throwOnFailure(obj);
            File file = this.source.file;
            pdfReader = new PdfReader(file != null ? file.getAbsolutePath() : null);
            fileOutputStream = new FileOutputStream(this.outputFile);
            PdfStamper pdfStamper = new PdfStamper(pdfReader, fileOutputStream);
            // Image paths already resolved, keyed by signature id.
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            for (PlacedSignature placedSignature : (List<PlacedSignature>) this.signatures) {
                int i = placedSignature.pageIndex;
                String str = placedSignature.signatureId;
                // pageIndex starts at 0 while iText pages start at 1, so index 0 stamps page 1.
                int i2 = i + 1;
                // A repeated id reuses the stored path, but its image is still loaded again for
                // each placement.
                String str2 = (String) linkedHashMap.get(str);
                if (str2 == null) {
                    str2 = new File(new File(this.context.getFilesDir(), "saved_signatures"), q_2.k(str, ".png")).getAbsolutePath();
                    ga.i.e(str2, "File(directory, \"${sig.s\u2026ureId}.png\").absolutePath");
                    linkedHashMap.put(str, str2);
                }
                Image instance = Image.getInstance(str2);
                PdfContentByte overContent = pdfStamper.getOverContent(i2);
                // The size includes page rotation, so the percentages apply to the page as
                // displayed.
                Rectangle pageSizeWithRotation = pdfReader.getPageSizeWithRotation(i2);
                float width = pageSizeWithRotation.getWidth();
                float height = pageSizeWithRotation.getHeight();
                // Percent becomes points here. A widthPercent of 25 on a 600-wide page gives a box
                // 150 wide.
                float f = placedSignature.widthPercent / 100.0f;
                float width2 = f * width;
                float f2 = placedSignature.heightPercent / 100.0f;
                float f3 = f2 * height;
                // scaleToFit keeps the aspect ratio, so the image can come out narrower or shorter
                // than its box.
                instance.scaleToFit(width2, f3);
                float left = pageSizeWithRotation.getLeft();
                float x = (placedSignature.xPercent / 100.0f) * width + left;
                // yPercent is measured down from the top edge. On a page 842 tall with bottom 0, a
                // yPercent of 10 puts the box top at 757.8.
                float top = pageSizeWithRotation.getBottom() + height - (placedSignature.yPercent / 100.0f) * height;
                // Center the scaled image inside its box.
                instance.setAbsolutePosition(x + ((width2 - instance.getScaledWidth()) / 2.0f), (top - ((f3 - instance.getScaledHeight()) / 2.0f)) - instance.getScaledHeight());
                // A 150 by 100 box holding a 300 by 100 image scales it to 150 by 50. The image
                // keeps x, and its bottom lies 75 below the box top.
                overContent.addImage(instance);
            }
            // Closing the stamper writes the stamped PDF before the reader is closed.
            pdfStamper.close();
            pdfReader.close();
            return u9.h_2.c;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        } finally {
            // Already closed on success; released here when a signature image or a page is missing.
            PdfProcessTask.release(pdfReader, fileOutputStream);
        }
    }

    // Rethrows any exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
