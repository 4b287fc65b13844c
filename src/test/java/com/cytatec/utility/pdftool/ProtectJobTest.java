/*
 * Checks the Protect PDF tool through the UI: it picks a two-page PDF, reaches the password
 * screen, and then either saves an encrypted copy or has bad password input refused. The saved
 * copy is opened with iText to check that it needs the password, uses AES-128, keeps printing and
 * copying allowed, and keeps its pages and text.
 */
package com.cytatec.utility.pdftool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.net.Uri;
import android.widget.EditText;
import com.itextpdf.text.exceptions.BadPasswordException;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.PdfWriter;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;
import java.io.File;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Protect PDF (issue 23): home grid -> Protect PDF -> pick -> password twice -> save -> encrypted copy. */
@RunWith(RobolectricTestRunner.class)
public class ProtectJobTest {
    @Rule public TemporaryFolder dir = new TemporaryFolder();

    /**
     * Opens the tool, checks it landed on the pick screen, answers the picker with "letter.pdf",
     * and waits until navigation reaches the password screen that both tests start from.
     */
    private Activity openSettings() throws Exception {
        Activity activity = JobTestSupport.start();
        JobTestSupport.tapTool(activity, R.string.tool_protect);
        assertEquals(R.id.protectPdfFragment, JobTestSupport.destination(activity));
        File input = JobTestSupport.pdf(dir.getRoot(), "letter.pdf", "Dear reader", "Second page");
        activity.findViewById(R.id.selectPdf).performClick();
        JobTestSupport.answer(activity, JobTestSupport.uriResult(Uri.fromFile(input)));
        JobTestSupport.waitFor("the password screen", () -> JobTestSupport.destination(activity) == R.id.protectSettingsFragment);
        return activity;
    }

    /**
     * Fills both fields and taps Protect; callers read the resulting toast right away, without
     * idling the looper.
     */
    private static void enter(Activity activity, String password, String confirm) {
        ((EditText) activity.findViewById(R.id.password)).setText(password);
        ((EditText) activity.findViewById(R.id.confirm_password)).setText(confirm);
        activity.findViewById(R.id.protect_pdf_button).performClick();
    }

    @Test
    public void protectedCopyOpensOnlyWithThePassword() throws Exception {
        Activity activity = openSettings();
        enter(activity, "s3cret", "s3cret");
        File out = new File(dir.getRoot(), "locked.pdf");
        // A valid password pair leads to the save picker, which must be answered before anything
        // is written.
        JobTestSupport.waitFor("the save picker", () -> Shadows.shadowOf(activity).peekNextStartedActivityForResult() != null);
        JobTestSupport.answer(activity, JobTestSupport.uriResult(Uri.fromFile(out)));
        JobTestSupport.waitFor("the saved file", () -> JobTestSupport.saved(out));
        // Opening the file without a password must throw BadPasswordException; if it opens, the
        // test fails.
        try {
            new PdfReader(out.getPath());
            fail("opened without a password");
        } catch (BadPasswordException expected) {
        }
        // The same password the user typed, as bytes, must open the copy.
        PdfReader reader = new PdfReader(out.getPath(), "s3cret".getBytes());
        assertTrue(reader.isEncrypted());
        // The mask keeps only the low three bits, so flag bits set above them cannot spoil the
        // comparison with ENCRYPTION_AES_128.
        assertEquals(PdfWriter.ENCRYPTION_AES_128, reader.getCryptoMode() & 7);
        // Printing must have all of its permission bits set, while copying only needs one of its
        // bits present.
        assertTrue((reader.getPermissions() & PdfWriter.ALLOW_PRINTING) == PdfWriter.ALLOW_PRINTING);
        assertTrue((reader.getPermissions() & PdfWriter.ALLOW_COPY) != 0);
        // Encryption must keep both pages and leave page 1's text readable.
        assertEquals(2, reader.getNumberOfPages());
        assertTrue(PdfTextExtractor.getTextFromPage(reader, 1).contains("Dear reader"));
        assertEquals(activity.getString(R.string.pdf_encrypted_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEmptyOrDifferentConfirmationIsRefusedAndNothingIsWritten() throws Exception {
        Activity activity = openSettings();
        // A blank confirmation and a blank password both give the empty-password error, whichever
        // field is blank.
        enter(activity, "s3cret", "");
        assertEquals(activity.getString(R.string.password_empty_error), ShadowToast.getTextOfLatestToast());
        enter(activity, "", "s3cret");
        assertEquals(activity.getString(R.string.password_empty_error), ShadowToast.getTextOfLatestToast());
        // "s3cret" against "S3cret" gives the mismatch error, so the comparison is case-sensitive.
        enter(activity, "s3cret", "S3cret");
        assertEquals(activity.getString(R.string.passwords_do_not_match), ShadowToast.getTextOfLatestToast());
        // The pause and the idle give any queued work time to start a save picker, so the null
        // check below is not passing just because it ran too early.
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertNull("a save picker opened", Shadows.shadowOf(activity).peekNextStartedActivityForResult());
        // After the refusals the user stays on the password screen.
        assertEquals(R.id.protectSettingsFragment, JobTestSupport.destination(activity));
    }
}
