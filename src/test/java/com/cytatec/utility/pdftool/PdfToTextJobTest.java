/*
 * Checks the PDF to Text tool end to end on a Robolectric activity: it opens the tool from the
 * home grid, answers the file picker with a two-page PDF, and then either answers the save picker
 * and reads back the text, or finds the usage-limit dialog. The free-use counter lives in the
 * "usage_prefs" preferences, so both tests read it through uses.
 */
package com.cytatec.utility.pdftool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.net.Uri;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** PDF → Text (issue 21): the text of each page, pages joined by a blank line, saved where the user picks. */
@RunWith(RobolectricTestRunner.class)
public class PdfToTextJobTest {
    @Rule public TemporaryFolder temp = new TemporaryFolder();

    /**
     * Reads the counter the app keeps in "usage_prefs" under "usage_count", with a default of 0
     * when nothing was ever written.
     */
    static int uses(Context context) {
        return context.getSharedPreferences("usage_prefs", 0).getInt("usage_count", 0);
    }

    /** Home → PDF to Text → the picker answered with a two-page PDF. */
    AppCompatActivity pickTwoPages() throws Exception {
        AppCompatActivity activity = JobTestSupport.start();
        JobTestSupport.tapTool(activity, R.string.tool_pdf_to_text);
        activity.findViewById(R.id.selectPdf).performClick();
        // Builds a real PDF whose first page holds "alpha" and whose second holds "beta", so the
        // expected output can be spelled out exactly.
        File pdf = JobTestSupport.pdf(temp.getRoot(), "in.pdf", "alpha", "beta");
        // Answers the open-document request that the click just started, handing the app a file
        // URI to the new PDF.
        JobTestSupport.answer(activity, JobTestSupport.uriResult(Uri.fromFile(pdf)));
        return activity;
    }

    @Test
    public void twoPagesAreSavedAsTextWithABlankLineBetweenThem() throws Exception {
        AppCompatActivity activity = pickTwoPages();
        // Extraction ends by starting the save picker, so the test polls for that request before
        // it answers it.
        JobTestSupport.waitFor("the save picker", () -> Shadows.shadowOf(activity).peekNextStartedActivityForResult() != null);
        File out = new File(temp.getRoot(), "out.txt");
        JobTestSupport.answer(activity, JobTestSupport.uriResult(Uri.fromFile(out)));
        JobTestSupport.waitFor("the saved text", () -> JobTestSupport.saved(out));

        // Trim drops any whitespace at the ends of the file, while the middle must be exactly one
        // empty line: "alpha", then "\n\n", then "beta".
        assertEquals("alpha\n\nbeta", new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8).trim());
        // One completed run moves the counter from 0 to 1.
        assertEquals("one free use counted", 1, uses(activity));
    }

    @Test
    public void pastTheFreeUsesTheLimitDialogShowsAndNothingIsExtracted() throws Exception {
        Context context = org.robolectric.RuntimeEnvironment.getApplication();
        // Seeds five earlier uses with commit, which writes at once, so the value is in place
        // before the tool starts.
        context.getSharedPreferences("usage_prefs", 0).edit().putInt("usage_count", 5).commit();
        AppCompatActivity activity = pickTwoPages();
        // The dialog is shown by the screen inside the nav host, so it sits in the nav host's
        // child fragment manager under the tag "limit".
        Fragment dialog = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_container)
                .getChildFragmentManager().findFragmentByTag("limit");
        assertNotNull("the limit dialog shows", dialog);
        // No started activity at all means the save picker never opened, so no text was extracted.
        assertNull("no save picker", Shadows.shadowOf(activity).peekNextStartedActivityForResult());
        // A refused attempt leaves the counter at the seeded 5.
        assertEquals(5, uses(activity));
    }
}
