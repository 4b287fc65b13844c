/*
 * Runs as a coroutine body that writes a copy of a PDF to outputFile with a page number stamped on
 * every page. o makes a new task through b for the given continuation and runs e on it directly. e
 * opens the source, wraps the output stream in a stamper, then for each page picks the text from
 * the number format and the anchor point and alignment from the position and margin. It draws the
 * text in black Helvetica. The reader and stream are closed on success and released in finally
 * when a step throws.
 */
package app.billing;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.ColumnText;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.PdfStamper;

import app.pdf.PdfDocument;
import pdf.numbering.PageNumberFormat;

import kotlin.ResultKt;

import f0.q_2;

import java.io.File;
import java.io.FileOutputStream;

import pa.r_2;

public final class PageNumberStampTask extends z9.f_2 implements fa.p_2 {
    public final PdfDocument source;
    public final StampPosition position;
    public final File outputFile;
    public final int numberFormat;
    public final float margin;
    public final float fontSize;

    public PageNumberStampTask(PdfDocument pdfDocument, File outputFile, float fontSize, int numberFormat, StampPosition stampPosition, float margin, x9.d_2 continuation) {
        super(continuation);
        this.source = pdfDocument;
        this.outputFile = outputFile;
        this.fontSize = fontSize;
        this.numberFormat = numberFormat;
        this.position = stampPosition;
        this.margin = margin;
    }

    @Override
    public final Object o(Object obj, Object obj2) {
        // b copies every setting into a new instance tied to the new continuation and ignores the
        // scope argument.
        PageNumberStampTask task = (PageNumberStampTask) b((r_2) obj, (x9.d_2) obj2);
        Object unit = u9.h_2.c;
        task.e(unit);
        return unit;
    }

    @Override
    public final x9.d_2 b(Object obj, x9.d_2 continuation) {
        return new PageNumberStampTask(this.source, this.outputFile, this.fontSize, this.numberFormat, this.position, this.margin, continuation);
    }

    @Override
    public final Object e(Object obj) {
        PdfReader pdfReader = null;
        FileOutputStream fileOutputStream = null;
        try {
            // A failure result passed in is thrown again before any file is opened.
            ResultKt.throwOnFailure(obj);
            File file = this.source.file;
            // A source without a file passes a null path to the reader.
            pdfReader = new PdfReader(file != null ? file.getAbsolutePath() : null);
            fileOutputStream = new FileOutputStream(this.outputFile);
            PdfStamper pdfStamper = new PdfStamper(pdfReader, fileOutputStream);
            Font font = new Font(Font.FontFamily.HELVETICA, this.fontSize, Font.NORMAL, BaseColor.BLACK);
            int numberOfPages = pdfReader.getNumberOfPages();
            // Page numbers start at 1. A document with no pages skips the loop and is copied
            // without stamps.
            if (1 <= numberOfPages) {
                int i = 1;
                while (true) {
                    PdfContentByte overContent = pdfStamper.getOverContent(i);
                    Rectangle pageSize = pdfReader.getPageSize(i);
                    // Index 0 gives the plain number, index 1 passes i and the "Page " prefix to
                    // q_2.h, and index 2 gives a count. Page 3 of 10 gives "3" or "3 of 10".
                    int formatIndex = PageNumberFormat.ordinal(this.numberFormat);
                    String valueOf;
                    if (formatIndex == 0) {
                        valueOf = String.valueOf(i);
                    } else if (formatIndex == 1) {
                        valueOf = q_2.h(i, "Page ");
                    } else if (formatIndex == 2) {
                        valueOf = i + " of " + numberOfPages;
                    } else {
                        throw new a9.l_2();
                    }
                    // Position ordinals follow the StampPosition order. The first three stamp at
                    // the page top minus the margin, the last three at a height equal to the
                    // margin. With an A4 page of 595 by 842 and a margin of 36, TOP_RIGHT gives x
                    // 559 and y 806, right-aligned so the text ends at x.
                    int ordinal = this.position.ordinal();
                    float f = this.margin;
                    float x;
                    float y;
                    int alignment;
                    if (ordinal == 0) {
                        x = f;
                        y = pageSize.getTop() - f;
                        alignment = Element.ALIGN_LEFT;
                    } else if (ordinal == 1) {
                        x = pageSize.getWidth() / 2;
                        y = pageSize.getTop() - f;
                        alignment = Element.ALIGN_CENTER;
                    } else if (ordinal == 2) {
                        x = pageSize.getRight() - f;
                        y = pageSize.getTop() - f;
                        alignment = Element.ALIGN_RIGHT;
                    } else if (ordinal == 3) {
                        x = f;
                        y = f;
                        alignment = Element.ALIGN_LEFT;
                    } else if (ordinal == 4) {
                        x = pageSize.getWidth() / 2;
                        y = f;
                        alignment = Element.ALIGN_CENTER;
                    } else if (ordinal == 5) {
                        x = pageSize.getRight() - f;
                        y = f;
                        alignment = Element.ALIGN_RIGHT;
                    } else {
                        throw new a9.l_2();
                    }
                    // The rotation is 0. The alignment tells showTextAligned whether x is the left
                    // end, the middle or the right end of the text.
                    ColumnText.showTextAligned(overContent, alignment, new Phrase(valueOf, font), x, y, 0.0f);
                    // The loop breaks before the increment, so pages 1 through numberOfPages are
                    // each stamped exactly once.
                    if (i == numberOfPages) {
                        break;
                    }
                    i++;
                }
            }
            // Closing the stamper writes the finished PDF to the output stream. The reader is
            // closed after it.
            pdfStamper.close();
            pdfReader.close();
            return u9.h_2.c;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        } finally {
            // Already closed on success; released here when reading, stamping or writing fails.
            PdfProcessTask.release(pdfReader, fileOutputStream);
        }
    }

    // Rethrows any exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
