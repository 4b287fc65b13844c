/*
 * Holds the merge inputs and, once written, the output file. copyPlainPdf turns one image into a
 * single-page A4 PDF in a temporary file. It then feeds that file to the caller's PdfCopy as one
 * more source document, so images and PDFs are appended through the same copy in the caller's
 * order.
 */
package plan;

import com.itextpdf.text.Document;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.pdf.PdfCopy;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * The documents queued for a merge (PdfDocument items) and, once merged, the output file.
 */
public final class MergePlan {
    public final List<app.pdf.PdfDocument> documents;
    public File output;

    /**
     * The given list is stored by reference, so later changes to it show in documents.
     */
    public MergePlan(List documents) {
        this.documents = documents;
    }

    /**
     * Adds a file that is not a PDF (a JPEG or PNG image) as one A4 page, scaled to fit.
     */
    public final void copyPlainPdf(PdfCopy copy, File file, int permissions) throws Exception {
        // The temporary page file exists only during this call; it is deleted at the end, after
        // its reader is closed.
        File page = File.createTempFile("image_page", ".pdf");
        Document document = new Document(PageSize.A4);
        PdfWriter.getInstance(document, new FileOutputStream(page));
        document.open();
        Image image = Image.getInstance(file.getAbsolutePath());
        // The target box is A4 minus the document's margins; scaleToFit keeps the aspect ratio, so
        // the image fills the box in one dimension at most.
        image.scaleToFit(PageSize.A4.getWidth() - document.leftMargin() - document.rightMargin(),
                PageSize.A4.getHeight() - document.topMargin() - document.bottomMargin());
        document.add(image);
        // Closing the document finishes writing the page file, which must happen before PdfReader
        // opens it.
        document.close();
        PdfReader reader = new PdfReader(page.getAbsolutePath());
        copy.addDocument(reader);
        // freeReader releases what the copy holds of this reader before the reader is closed.
        copy.freeReader(reader);
        reader.close();
        page.delete();
    }
}
