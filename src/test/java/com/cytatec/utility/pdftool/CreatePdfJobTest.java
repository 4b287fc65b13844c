/*
 * Drives the page editor end to end under Robolectric and checks the saved PDF with iText. Each
 * test starts the app and taps the create tool, then acts through views and dialogs. After every
 * click it idles the main looper so posted work runs before the next step. Saving answers the
 * pending picker with a file in the temporary folder and waits for a toast, then parses that file:
 * text and fill colour through a RenderListener, and images through ImageToPdfJobTest.images. The
 * drag test finds the editable element inside the page list and feeds it synthetic touch events.
 */
package com.cytatec.utility.pdftool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import app.pagelist.EditableElementView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.slider.Slider;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;
import com.google.android.material.textfield.TextInputLayout;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.pdf.parser.ImageRenderInfo;
import com.itextpdf.text.pdf.parser.PdfReaderContentParser;
import com.itextpdf.text.pdf.parser.RenderListener;
import com.itextpdf.text.pdf.parser.TextRenderInfo;
import java.util.ArrayList;
import java.util.List;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Create a PDF in the page editor (issue 17): home -> editor -> pages, text, image -> save. */
@RunWith(RobolectricTestRunner.class)
public class CreatePdfJobTest {
    /**
     * Gives each test a fresh folder for the picked image and the saved PDF, removed after the
     * test.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Looks the page list up again on each call, so counts read after a click come from the
     * current adapter.
     */
    static RecyclerView pages(AppCompatActivity activity) {
        return activity.findViewById(R.id.pageList);
    }

    /** Taps Add text, fills the dialog and taps its Save. */
    static AlertDialog addText(AppCompatActivity activity, String text, float size, int color) {
        // The dialog exists only after the click's posted work runs, so the looper is idled before
        // the latest dialog is read.
        activity.findViewById(R.id.btnAddText).performClick();
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        View root = dialog.getWindow().getDecorView();
        // The first edit text under the decor view is taken to be the text field.
        JobTestSupport.firstEditText(root).setText(text);
        ((Slider) root.findViewById(R.id.sliderTextSize)).setValue(size);
        // A colour is picked by matching each radio button's tag against the boxed int with
        // equals. A colour whose tag matches no button leaves the checked button unchanged.
        RadioGroup colors = root.findViewById(R.id.colorGroup);
        for (int i = 0; i < colors.getChildCount(); i++)
            if (Integer.valueOf(color).equals(colors.getChildAt(i).getTag())) ((RadioButton) colors.getChildAt(i)).setChecked(true);
        // The dialog is returned even when Save refuses the input, so a caller can check that it
        // is still showing.
        root.findViewById(R.id.btnSave).performClick();
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    @Test
    public void twoPagesWithRedTextAndAnImageSaveAsATwoPagePdf() throws Exception {
        AppCompatActivity activity = JobTestSupport.start();
        JobTestSupport.tapTool(activity, R.string.tool_create_pdf);
        assertEquals(R.id.createPdfFragment, JobTestSupport.destination(activity));
        // The editor opens with one page, and the text goes onto that first page before a second
        // page is added.
        assertEquals(1, pages(activity).getAdapter().getItemCount());
        addText(activity, "Hello", 20f, Color.RED);
        activity.findViewById(R.id.btnAddPage).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(2, pages(activity).getAdapter().getItemCount());
        // The image is expected on page 2 below, so the second page is brought into view before
        // Add image is tapped.
        pages(activity).scrollToPosition(1);
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.btnAddImage).performClick();
        ShadowLooper.idleMainLooper();
        // A 200 by 100 bitmap is written as PNG, so the embedded image can later be checked at
        // exactly 200 by 100 pixels.
        Bitmap bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        File png = tmp.newFile("pic.png");
        try (FileOutputStream out = new FileOutputStream(png)) { bitmap.compress(Bitmap.CompressFormat.PNG, 100, out); }
        // The picker is answered with the file URI, and the intent that asked for it must have
        // requested any image type.
        Intent asked = JobTestSupport.answer(activity, JobTestSupport.uriResult(Uri.fromFile(png)));
        assertEquals("image/*", asked.getType());
        activity.findViewById(R.id.btnSave).performClick();
        ShadowLooper.idleMainLooper();
        // Save opens a create-document picker with a suggested title, and the answer points it at
        // created.pdf.
        File out = tmp.newFile("created.pdf");
        asked = JobTestSupport.answer(activity, JobTestSupport.uriResult(Uri.fromFile(out)));
        assertEquals("created_document.pdf", asked.getStringExtra(Intent.EXTRA_TITLE));
        // The save finishes after the looper step, so the test polls until a toast appears before
        // reading the file.
        JobTestSupport.waitFor("the saved PDF", () -> ShadowToast.getLatestToast() != null);
        assertEquals(activity.getString(R.string.document_saved), ShadowToast.getTextOfLatestToast());

        PdfReader reader = new PdfReader(out.getAbsolutePath());
        assertEquals(2, reader.getNumberOfPages());
        List<BaseColor> colors = new ArrayList<>();
        StringBuilder text = new StringBuilder();
        // Only page 1 is parsed. All text chunks are joined, and each chunk's fill colour is kept,
        // so the first colour shows how the text was drawn.
        new PdfReaderContentParser(reader).processContent(1, new RenderListener() {
            public void beginTextBlock() {}
            public void renderText(TextRenderInfo info) { text.append(info.getText()); colors.add(info.getFillColor()); }
            public void endTextBlock() {}
            public void renderImage(ImageRenderInfo info) {}
        });
        assertEquals("Hello", text.toString());
        assertEquals(BaseColor.RED.getRGB(), colors.get(0).getRGB());
        // Images are gathered over all pages, and exactly one must appear: on page 2, at its
        // original pixel size.
        List<ImageToPdfJobTest.Placed> images = ImageToPdfJobTest.images(reader);
        assertEquals(1, images.size());
        assertEquals(2, images.get(0).page);
        assertEquals(200, images.get(0).width);
        assertEquals(100, images.get(0).height);
    }

    @Test
    public void emptyTextIsRefusedWithItsMessage() throws Exception {
        AppCompatActivity activity = JobTestSupport.start();
        JobTestSupport.tapTool(activity, R.string.tool_create_pdf);
        // Saving an empty text must keep the dialog open with an error.
        AlertDialog dialog = addText(activity, "", 20f, Color.RED);
        assertTrue(dialog.isShowing());
        TextInputLayout layout = null;
        // Walks up from the edit text to the nearest TextInputLayout, and stops when a parent is
        // no longer a View (the view root).
        for (View v = (View) JobTestSupport.firstEditText(dialog.getWindow().getDecorView()).getParent(); v != null; v = (View) v.getParent()) {
            if (v instanceof TextInputLayout) { layout = (TextInputLayout) v; break; }
            if (!(v.getParent() instanceof View)) break;
        }
        // The error may sit on the layout or on the edit text itself, and either is accepted.
        // String.valueOf turns a null error into "null", so a missing message fails the assert
        // with a readable value.
        String shown = layout != null && layout.getError() != null ? layout.getError().toString()
                : String.valueOf(JobTestSupport.firstEditText(dialog.getWindow().getDecorView()).getError());
        assertEquals("Text cannot be empty", shown);
        // After dismissing, the editor saves with nothing added: one page with no extractable text
        // shows the refused text never reached the page.
        dialog.dismiss();
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.btnSave).performClick();
        ShadowLooper.idleMainLooper();
        File out = tmp.newFile("blank.pdf");
        JobTestSupport.answer(activity, JobTestSupport.uriResult(Uri.fromFile(out)));
        JobTestSupport.waitFor("the saved PDF", () -> ShadowToast.getLatestToast() != null);
        PdfReader reader = new PdfReader(out.getAbsolutePath());
        assertEquals(1, reader.getNumberOfPages());
        assertEquals("", PdfTextExtractor.getTextFromPage(reader, 1).trim());
    }

    /**
     * Depth-first search that returns the first EditableElementView in child order, or null when
     * there is none under view.
     */
    static EditableElementView element(View view) {
        if (view instanceof EditableElementView) return (EditableElementView) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditableElementView found = element(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        return null;
    }

    @Test
    public void aTextDraggedSlowlyOffTheCentreGuideLeavesIt() throws Exception {
        AppCompatActivity activity = JobTestSupport.start();
        JobTestSupport.tapTool(activity, R.string.tool_create_pdf);
        addText(activity, "Hello", 20f, Color.RED);
        // The only element in the list is the text just added.
        EditableElementView text = element(pages(activity));
        // The x that centres the element on the guide is snapHelper.halfWidth minus half the
        // element's width; for example, 540 and a width of 100 give 490.
        float centreLeft = text.snapHelper.halfWidth - text.getWidth() / 2f;
        float raw = 100f;
        // Raw x starts at 100, and the first move adds exactly the gap between the element's x and
        // centreLeft, so the drag lands on the guide.
        text.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, raw, 100f, 0));
        raw += centreLeft - text.getX();
        text.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, raw, 100f, 0));
        assertEquals("snapped to the centre guide", centreLeft, text.getX(), 0.01f);
        // Ten steps of 2 px, each below the 5 dp snap threshold, 20 px in all.
        for (int i = 1; i <= 10; i++)
            text.dispatchTouchEvent(MotionEvent.obtain(0, 10 + i * 10, MotionEvent.ACTION_MOVE, raw += 2f, 100f, 0));
        // Ending at centreLeft plus 20 shows that the small steps add up instead of each being
        // pulled back onto the guide.
        text.dispatchTouchEvent(MotionEvent.obtain(0, 200, MotionEvent.ACTION_UP, raw, 100f, 0));
        assertEquals("the text followed the finger off the guide", centreLeft + 20f, text.getX(), 0.01f);
    }
}
