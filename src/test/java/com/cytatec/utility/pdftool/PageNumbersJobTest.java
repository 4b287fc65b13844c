/*
 * Checks the page-numbers tool on a three-page PDF whose pages carry the words first, second and
 * third. settingsForThreePages walks from home to the settings screen. One test picks the format
 * that reads "1 of 3" at the top right and reads each saved page by region. The other spends the
 * free uses first and checks that nothing is saved or counted.
 */
package com.cytatec.utility.pdftool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;
import androidx.appcompat.app.AppCompatActivity;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.FilteredTextRenderListener;
import com.itextpdf.text.pdf.parser.LocationTextExtractionStrategy;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;
import com.itextpdf.text.pdf.parser.RegionTextRenderFilter;
import java.io.File;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** Add page numbers (issue 26): the chosen format stamped at the chosen position of every page. */
@RunWith(RobolectricTestRunner.class)
public class PageNumbersJobTest {
    @Rule public TemporaryFolder temp = new TemporaryFolder();

    /** The text iText finds inside the given part of the page. */
    static String textIn(PdfReader reader, int page, Rectangle region) throws Exception {
        // Only text whose glyphs fall inside the region gets through the filter, and
        // LocationTextExtractionStrategy orders what gets through by its place on the page.
        return PdfTextExtractor.getTextFromPage(reader, page,
                new FilteredTextRenderListener(new LocationTextExtractionStrategy(), new RegionTextRenderFilter(region)));
    }

    /** Home → Page Numbers → the picker answered with a three-page PDF → the settings screen. */
    AppCompatActivity settingsForThreePages() throws Exception {
        AppCompatActivity activity = JobTestSupport.start();
        JobTestSupport.tapTool(activity, R.string.tool_page_numbers);
        activity.findViewById(R.id.selectPdf).performClick();
        File pdf = JobTestSupport.pdf(temp.getRoot(), "in.pdf", "first", "second", "third");
        JobTestSupport.answer(activity, JobTestSupport.uriResult(Uri.fromFile(pdf)));
        // The settings screen opens only after the picked file has been handled, so the test waits
        // on the destination.
        JobTestSupport.waitFor("the settings screen", () -> JobTestSupport.destination(activity) == R.id.pageNumbersSettingsFragment);
        return activity;
    }

    @Test
    public void threePagesNumberedOneOfNAtTopRight() throws Exception {
        AppCompatActivity activity = settingsForThreePages();

        activity.findViewById(R.id.formatOf).performClick();
        activity.findViewById(R.id.posTopRight).performClick();
        activity.findViewById(R.id.addPageNumbersBtn).performClick();
        JobTestSupport.waitFor("the save picker", () -> Shadows.shadowOf(activity).peekNextStartedActivityForResult() != null);
        File out = new File(temp.getRoot(), "out.pdf");
        JobTestSupport.answer(activity, JobTestSupport.uriResult(Uri.fromFile(out)));
        JobTestSupport.waitFor("the saved PDF", () -> JobTestSupport.saved(out));

        PdfReader reader = new PdfReader(out.getPath());
        assertEquals(3, reader.getNumberOfPages());
        for (int i = 1; i <= 3; i++) {
            Rectangle page = reader.getPageSize(i);
            // The upper 100 points of the page's right half. Example: a 595 × 842 page gives x
            // 297.5 to 595 and y 742 to 842, since PDF y grows upward.
            Rectangle topRight = new Rectangle(page.getWidth() / 2, page.getHeight() - 100, page.getWidth(), page.getHeight());
            // Everything below that band at full width; finding no " of 3" there shows the number
            // is stamped only at the chosen position.
            Rectangle rest = new Rectangle(0, 0, page.getWidth(), page.getHeight() - 100);
            assertEquals("page " + i + " top right", i + " of 3", textIn(reader, i, topRight).trim());
            // Stamping must keep each page's own word.
            assertTrue("page " + i + " keeps its text", PdfTextExtractor.getTextFromPage(reader, i).contains(new String[] {"first", "second", "third"}[i - 1]));
            assertTrue("no number elsewhere on page " + i, !textIn(reader, i, rest).contains(" of 3"));
        }
        reader.close();
    }

    @Test
    public void pastTheFreeUsesApplyShowsTheLimitDialogAndStampsNothing() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Set before the app starts, so the settings screen finds the free uses spent; commit
        // writes synchronously.
        context.getSharedPreferences("usage_prefs", 0).edit().putInt("usage_count", 5).commit();
        AppCompatActivity activity = settingsForThreePages();
        activity.findViewById(R.id.addPageNumbersBtn).performClick();
        ShadowLooper.idleMainLooper();

        // Here the dialog is looked up in the nav host's child manager under the tag "limit".
        assertNotNull("the limit dialog shows", activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_container).getChildFragmentManager().findFragmentByTag("limit"));
        assertNull("no save picker", Shadows.shadowOf(activity).peekNextStartedActivityForResult());
        // The count stays at 5, so a refused run is not counted as a use.
        assertEquals(5, context.getSharedPreferences("usage_prefs", 0).getInt("usage_count", 0));
    }
}
