/*
 * Tests the organize-pages tool through the UI on a PDF of numbered pages: open it from the home
 * grid, change the page grid with its icons and with a synthetic finger drag, save through the
 * save picker, then read the result back. openPages leads to the page grid and waits until every
 * page has a view, because drag works from those views' positions and the tests address pages by
 * child index.
 */
package com.cytatec.utility.pdftool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;
import java.io.File;
import java.util.concurrent.TimeUnit;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Organize pages from the home grid: thumbnails, drag to reorder, rotate, delete, save where picked. */
@RunWith(RobolectricTestRunner.class)
public class OrganizePagesJobTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Waits on the child count, not the adapter count, so that every page has an attached view for
     * getChildAt.
     */
    private RecyclerView openPages(AppCompatActivity activity, String... texts) throws Exception {
        File in = JobTestSupport.pdf(tmp.getRoot(), "in.pdf", texts);
        JobTestSupport.tapTool(activity, R.string.tool_organize);
        activity.findViewById(R.id.selectPdf).performClick();
        JobTestSupport.answer(activity, JobTestSupport.uriResult(Uri.fromFile(in)));
        JobTestSupport.waitFor("the page grid", () -> JobTestSupport.destination(activity) == R.id.organizeSettingsFragment);
        RecyclerView grid = activity.findViewById(R.id.pdfTools);
        JobTestSupport.waitFor(texts.length + " pages", () -> grid.getChildCount() == texts.length);
        return grid;
    }

    /** Long-presses the page at index from and drags it along its row onto the place of page to, as a finger does
     * (along the row, since the grid scrolls on each frame while a page is held at its top edge). */
    private static void drag(RecyclerView grid, int from, int to) {
        View source = grid.getChildAt(from);
        View target = grid.getChildAt(to);
        // The touch starts at the centre of the source page.
        float x = source.getLeft() + source.getWidth() / 2f;
        float y = source.getTop() + source.getHeight() / 2f;
        // Horizontal distance to the target's left edge, overshooting by 5 px in the direction of
        // travel. Example: source left 400 and target left 0 give 0 - 400 - 1 × 5 = -405, so the
        // page passes the target's edge.
        float dx = target.getLeft() - source.getLeft() - Math.signum(source.getLeft() - target.getLeft()) * 5;
        float dy = 0;
        long down = SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Idling a second of virtual time with the finger down lets the long-press timeout pass,
        // which starts the drag.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        long now = SystemClock.uptimeMillis();
        // One gesture sharing the down time: a move halfway, then one to the end, so the drag
        // advances in steps rather than jumping.
        grid.dispatchTouchEvent(MotionEvent.obtain(down, now, MotionEvent.ACTION_MOVE, x + dx / 2, y + dy / 2, 0));
        ShadowLooper.idleMainLooper();
        grid.dispatchTouchEvent(MotionEvent.obtain(down, now + 10, MotionEvent.ACTION_MOVE, x + dx, y + dy, 0));
        ShadowLooper.idleMainLooper();
        grid.dispatchTouchEvent(MotionEvent.obtain(down, now + 20, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        // A second of idling after lifting lets the drop and any settle animation finish before
        // the grid is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    @Test
    public void movedRotatedAndDeletedPagesAreSavedInTheirNewOrder() throws Exception {
        AppCompatActivity activity = JobTestSupport.start();
        RecyclerView grid = openPages(activity, "1", "2", "3", "4");
        // Thumbnails arrive in the background; the alpha check also waits out any fade-in.
        JobTestSupport.waitFor("the thumbnails", () -> {
            ImageView image = grid.getChildAt(3).findViewById(R.id.image);
            return image.getDrawable() instanceof BitmapDrawable && image.getAlpha() == 1f;
        });
        Bitmap thumbnail = ((BitmapDrawable) ((ImageView) grid.getChildAt(3).findViewById(R.id.image)).getDrawable()).getBitmap();
        // The page is portrait, so its thumbnail must be taller than it is wide.
        assertTrue("page 4 drawn", thumbnail.getWidth() > 0 && thumbnail.getHeight() > thumbnail.getWidth());

        // Trace: pages 1, 2, 3, 4; deleting index 2 leaves 1, 2, 4; dragging index 2 to 0 gives 4,
        // 1, 2; rotating index 2 turns page 2. This matches the expected order and rotations
        // below.
        grid.getChildAt(2).findViewById(R.id.deleteIcon).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(3, grid.getAdapter().getItemCount());
        drag(grid, 2, 0);
        grid.getChildAt(2).findViewById(R.id.rotateIcon).performClick();

        File out = new File(tmp.getRoot(), "out.pdf");
        activity.findViewById(R.id.savePdf).performClick();
        JobTestSupport.waitFor("the save picker", () -> Shadows.shadowOf(activity).peekNextStartedActivityForResult() != null);
        JobTestSupport.answer(activity, JobTestSupport.uriResult(Uri.fromFile(out)));
        JobTestSupport.waitFor("the saved file", () -> JobTestSupport.saved(out));

        PdfReader reader = new PdfReader(out.getPath());
        assertEquals(3, reader.getNumberOfPages());
        String[] expected = {"4", "1", "2"};
        int[] rotation = {0, 0, 90};
        for (int i = 1; i <= 3; i++) {
            assertEquals(expected[i - 1], PdfTextExtractor.getTextFromPage(reader, i).trim());
            assertEquals("page " + expected[i - 1], rotation[i - 1], reader.getPageRotation(i));
        }
    }

    @Test
    public void theLastPageCannotBeDeleted() throws Exception {
        AppCompatActivity activity = JobTestSupport.start();
        RecyclerView grid = openPages(activity, "1", "2");
        // Deleting the first of two pages leaves one; the second delete must be refused with a
        // toast, and the count stays at 1.
        grid.getChildAt(0).findViewById(R.id.deleteIcon).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        grid.getChildAt(0).findViewById(R.id.deleteIcon).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(1, grid.getAdapter().getItemCount());
        assertEquals(activity.getString(R.string.at_least_one_page_error), ShadowToast.getTextOfLatestToast());
    }
}
