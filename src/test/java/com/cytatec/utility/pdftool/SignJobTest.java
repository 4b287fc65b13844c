/*
 * Drives the Sign flow end to end under Robolectric, then reads the written PDF with iText to
 * check where images landed. openPlacement brings every test to the placement screen with a fresh
 * two-page PDF. openSignatureList, selectTheSavedSignature and tapPage work the signature sheet
 * and the page list. imageBoxes turns each drawn image's transform into a box in page units. A
 * signature must be chosen before a page is tapped, because a tap with none chosen only opens the
 * list. The signed file is written only after the save picker is answered, and the main looper is
 * idled after each UI step so posted work runs before the next assertion.
 */
package com.cytatec.utility.pdftool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.itextpdf.awt.geom.Rectangle2D;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.ImageRenderInfo;
import com.itextpdf.text.pdf.parser.Matrix;
import com.itextpdf.text.pdf.parser.PdfReaderContentParser;
import com.itextpdf.text.pdf.parser.RenderListener;
import com.itextpdf.text.pdf.parser.TextRenderInfo;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Sign PDF: home grid -> pick a PDF -> draw, save and select a signature -> tap a page -> Sign -> save. */
@RunWith(RobolectricTestRunner.class)
public class SignJobTest {
    /**
     * Cache folder of the Robolectric application, shared by every test here; it holds both the
     * input PDF and the signed output.
     */
    private final File dir = RuntimeEnvironment.getApplication().getCacheDir();

    /**
     * Opens the Sign tool, answers the PDF picker with a two-page file and waits until navigation
     * reaches the placement screen. The destination check before picking ensures the tile led to
     * the sign picker screen.
     */
    private AppCompatActivity openPlacement() throws Exception {
        AppCompatActivity activity = JobTestSupport.start();
        JobTestSupport.tapTool(activity, R.string.tool_sign);
        assertEquals(R.id.signPdfFragment, JobTestSupport.destination(activity));
        File input = JobTestSupport.pdf(dir, "contract.pdf", "page one", "page two");
        activity.findViewById(R.id.selectPdf).performClick();
        // selectPdf starts a picker; answer delivers the file Uri as its result, and navigation to
        // placement follows asynchronously, hence the wait.
        JobTestSupport.answer(activity, JobTestSupport.uriResult(Uri.fromFile(input)));
        JobTestSupport.waitFor("the placement screen", () -> JobTestSupport.destination(activity) == R.id.signaturePlacementFragment);
        return activity;
    }

    /**
     * Dialogs are added through the parent manager of the fragment the nav host shows, so callers
     * look them up there by tag.
     */
    private static Fragment current(AppCompatActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_container)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static DialogFragment openSignatureList(AppCompatActivity activity) throws Exception {
        activity.findViewById(R.id.btnAddSignature).performClick();
        // Idling lets the dialog transaction commit; without it the tag lookup below returns null.
        ShadowLooper.idleMainLooper();
        DialogFragment list = (DialogFragment) current(activity).getParentFragmentManager().findFragmentByTag("SignatureList");
        assertNotNull("the signature list opens", list);
        return list;
    }

    /**
     * Builds a single event at the current uptime with meta state 0 and dispatches it straight to
     * the view. The event is recycled once dispatched.
     */
    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Taps the middle of the given page of the placement list. */
    private static void tapPage(AppCompatActivity activity, int position) {
        RecyclerView pages = activity.findViewById(R.id.pageList);
        // Scrolling and idling bind a view holder for the position; an unbound position would make
        // findViewHolderForAdapterPosition return null.
        pages.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        View container = pages.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.signatureContainer);
        // Coordinates are local to the container, so half its size is its centre; for example, a
        // 400 x 600 container is tapped at (200, 300).
        float x = container.getWidth() / 2f, y = container.getHeight() / 2f;
        // A DOWN then an UP at the same point makes a tap, not a drag.
        touch(container, MotionEvent.ACTION_DOWN, x, y);
        touch(container, MotionEvent.ACTION_UP, x, y);
        ShadowLooper.idleMainLooper();
    }

    /** Opens the signature list and taps its one saved signature. */
    private static void selectTheSavedSignature(AppCompatActivity activity) throws Exception {
        DialogFragment list = openSignatureList(activity);
        RecyclerView saved = list.requireView().findViewById(R.id.signatureList);
        // The list loads asynchronously. Every caller arranges exactly one saved signature
        // beforehand, so the wait is for a count of one.
        JobTestSupport.waitFor("the saved signature", () -> saved.getAdapter() != null && saved.getAdapter().getItemCount() == 1);
        // Measuring and laying out at a fixed 1000 x 400 creates the row views, so the row at
        // position 0 can be found and clicked.
        saved.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        saved.layout(0, 0, 1000, 400);
        saved.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Where each image is drawn on a page (its box in page units). */
    private static List<Rectangle> imageBoxes(PdfReader reader, int page) throws Exception {
        List<Rectangle> boxes = new ArrayList<>();
        new PdfReaderContentParser(reader).processContent(page, new RenderListener() {
            // Text callbacks do nothing; only image placements are collected.
            public void beginTextBlock() {}
            public void renderText(TextRenderInfo info) {}
            public void endTextBlock() {}
            public void renderImage(ImageRenderInfo info) {
                // The image CTM maps the unit square onto the page. I31 and I32 give the
                // lower-left corner, and I11 and I22 give the width and height. For example, a 100
                // x 50 image at (200, 300) yields the box (200, 300)-(300, 350). This holds only
                // while the skew terms I12 and I21 are zero.
                Matrix m = info.getImageCTM();
                boxes.add(new Rectangle(m.get(Matrix.I31), m.get(Matrix.I32),
                        m.get(Matrix.I31) + m.get(Matrix.I11), m.get(Matrix.I32) + m.get(Matrix.I22)));
            }
        });
        return boxes;
    }

    @Test
    public void aDrawnSignaturePlacedOnPageTwoIsStampedThereOnly() throws Exception {
        AppCompatActivity activity = openPlacement();
        // Pages are added after loading; waiting for two rows ensures index 1 exists before it is
        // tapped.
        JobTestSupport.waitFor("two pages", () -> ((RecyclerView) activity.findViewById(R.id.pageList)).getAdapter().getItemCount() == 2);

        // Draw new on the signature sheet leads to the drawing screen, as the next assertion
        // checks.
        openSignatureList(activity).requireView().findViewById(R.id.btnDrawNew).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.signatureDrawFragment, JobTestSupport.destination(activity));
        View pad = activity.findViewById(R.id.signatureView);
        // One stroke of three segments, so the pad has ink to save.
        touch(pad, MotionEvent.ACTION_DOWN, 20, 20);
        touch(pad, MotionEvent.ACTION_MOVE, 60, 50);
        touch(pad, MotionEvent.ACTION_MOVE, 120, 30);
        touch(pad, MotionEvent.ACTION_UP, 120, 30);
        activity.findViewById(R.id.btnSave).performClick();
        ShadowLooper.idleMainLooper();
        // Saving returns to placement, and the drawn signature becomes the one saved entry that
        // selectTheSavedSignature expects.
        assertEquals("Signature saved", ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.signaturePlacementFragment, JobTestSupport.destination(activity));

        selectTheSavedSignature(activity);
        // Adapter index 1 is the second page; iText numbers pages from 1, so the checks below
        // expect the stamp on page 2.
        tapPage(activity, 1);
        activity.findViewById(R.id.btnSign).performClick();
        // Sign launches the save picker as an activity for result; its appearance shows that a
        // placement was accepted.
        JobTestSupport.waitFor("the save picker", () -> Shadows.shadowOf(activity).peekNextStartedActivityForResult() != null);
        File out = new File(dir, "signed.pdf");
        JobTestSupport.answer(activity, JobTestSupport.uriResult(Uri.fromFile(out)));
        // The file is complete only some time after the picker answer, so the test polls
        // JobTestSupport.saved before reading it.
        JobTestSupport.waitFor("the signed PDF", () -> JobTestSupport.saved(out));

        PdfReader reader = new PdfReader(out.getAbsolutePath());
        assertEquals(2, reader.getNumberOfPages());
        // No image on page 1 shows that only the tapped page was stamped.
        assertTrue(imageBoxes(reader, 1).isEmpty());
        List<Rectangle> boxes = imageBoxes(reader, 2);
        assertEquals(1, boxes.size());
        Rectangle page = reader.getPageSize(2), box = boxes.get(0);
        // Tapped in the middle of the page: the signature's box is centred there, at most 30% x 15% of the page.
        assertEquals(page.getWidth() / 2, (box.getLeft() + box.getRight()) / 2, 2f);
        assertEquals(page.getHeight() / 2, (box.getBottom() + box.getTop()) / 2, 2f);
        // One unit of slack covers rounding. On a 595 x 842 page, the box may be at most 179.5
        // wide (595 x 0.3 + 1) and 127.3 tall (842 x 0.15 + 1).
        assertTrue(box.getWidth() <= page.getWidth() * 0.3f + 1 && box.getHeight() <= page.getHeight() * 0.15f + 1);
        reader.close();
    }

    @Test
    public void tappingAPageWithNoSignatureChosenAsksForOne() throws Exception {
        AppCompatActivity activity = openPlacement();
        JobTestSupport.waitFor("two pages", () -> ((RecyclerView) activity.findViewById(R.id.pageList)).getAdapter().getItemCount() == 2);
        // No signature has been chosen yet in this test.
        tapPage(activity, 0);
        assertEquals("Please choose or draw a signature first", ShadowToast.getTextOfLatestToast());
        // Besides the toast, the tap opens the signature list so that one can be chosen.
        assertNotNull(current(activity).getParentFragmentManager().findFragmentByTag("SignatureList"));
        activity.findViewById(R.id.btnSign).performClick();
        ShadowLooper.idleMainLooper();
        // With nothing placed, Sign starts no save picker.
        assertNull("nothing placed, nothing signed", Shadows.shadowOf(activity).peekNextStartedActivityForResult());
    }

    @Test
    public void aUserOutOfFreeUsesGetsTheLimitDialogAndNothingIsSigned() throws Exception {
        // Writes a 60 x 20 solid blue PNG into files/saved_signatures before the screen opens.
        // This meets selectTheSavedSignature's wait for one saved entry without drawing anything.
        File saved = new File(RuntimeEnvironment.getApplication().getFilesDir(), "saved_signatures");
        saved.mkdirs();
        Bitmap ink = Bitmap.createBitmap(60, 20, Bitmap.Config.ARGB_8888);
        ink.eraseColor(Color.BLUE);
        try (FileOutputStream stream = new FileOutputStream(new File(saved, "mine.png"))) { ink.compress(Bitmap.CompressFormat.PNG, 100, stream); }
        AppCompatActivity activity = openPlacement();
        JobTestSupport.waitFor("two pages", () -> ((RecyclerView) activity.findViewById(R.id.pageList)).getAdapter().getItemCount() == 2);
        selectTheSavedSignature(activity);
        tapPage(activity, 0);
        // The counter is set after placement and just before Sign, so everything up to Sign runs
        // with the earlier value.
        activity.getSharedPreferences("usage_prefs", 0).edit().putInt("usage_count", 5).commit();
        activity.findViewById(R.id.btnSign).performClick();
        ShadowLooper.idleMainLooper();
        // With usage_count at 5, Sign shows the dialog tagged "limit" and starts no save picker.
        assertNotNull(current(activity).getParentFragmentManager().findFragmentByTag("limit"));
        assertNull(Shadows.shadowOf(activity).peekNextStartedActivityForResult());
        // An unchanged count shows that a refused Sign does not use up a count.
        assertEquals(5, activity.getSharedPreferences("usage_prefs", 0).getInt("usage_count", 0));
    }

    @Test
    public void anImportedImageBecomesTheChosenSignatureAndIsStamped() throws Exception {
        AppCompatActivity activity = openPlacement();
        JobTestSupport.waitFor("two pages", () -> ((RecyclerView) activity.findViewById(R.id.pageList)).getAdapter().getItemCount() == 2);
        // A 90 x 30 solid blue PNG in the cache folder, offered through the image picker below.
        Bitmap ink = Bitmap.createBitmap(90, 30, Bitmap.Config.ARGB_8888);
        ink.eraseColor(Color.BLUE);
        File png = new File(dir, "scan.png");
        try (FileOutputStream stream = new FileOutputStream(png)) { ink.compress(Bitmap.CompressFormat.PNG, 100, stream); }
        DialogFragment list = openSignatureList(activity);
        // Load image starts a picker, and the answer is the PNG file.
        list.requireView().findViewById(R.id.btnLoadImage).performClick();
        JobTestSupport.answer(activity, JobTestSupport.uriResult(Uri.fromFile(png)));
        // The sheet closes by itself once the import is chosen, which also makes it the current
        // signature, so the next tap places it.
        JobTestSupport.waitFor("the sheet to close", () -> !list.isAdded());

        // Index 0 is page 1, so the checks expect one image there and none on page 2.
        tapPage(activity, 0);
        activity.findViewById(R.id.btnSign).performClick();
        JobTestSupport.waitFor("the save picker", () -> Shadows.shadowOf(activity).peekNextStartedActivityForResult() != null);
        File out = new File(dir, "signed.pdf");
        JobTestSupport.answer(activity, JobTestSupport.uriResult(Uri.fromFile(out)));
        JobTestSupport.waitFor("the signed PDF", () -> JobTestSupport.saved(out));
        PdfReader reader = new PdfReader(out.getAbsolutePath());
        assertEquals(1, imageBoxes(reader, 1).size());
        assertTrue(imageBoxes(reader, 2).isEmpty());
        reader.close();
    }
}
