/*
 * Runs Unlock PDF against a two-page file that openSettings encrypts with AES-128, using one
 * password as both user and owner password. It then fills both password fields on the unlock
 * settings screen. The right password leads to a save picker and an unencrypted copy with the
 * original text, followed by a success toast. A wrong one gives a toast naming the password,
 * starts no picker and stays on the screen.
 */
package com.cytatec.utility.pdftool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.net.Uri;
import android.widget.EditText;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.PdfStamper;
import com.itextpdf.text.pdf.PdfWriter;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** Unlock PDF, code name DalnoMex (issue 24): home grid -> Unlock PDF -> pick a locked PDF -> password twice -> save. */
@RunWith(RobolectricTestRunner.class)
public class UnlockJobTest {
    @Rule public TemporaryFolder dir = new TemporaryFolder();

    private Activity openSettings() throws Exception {
        File plain = JobTestSupport.pdf(dir.getRoot(), "plain.pdf", "Dear reader", "Second page");
        File locked = new File(dir.getRoot(), "locked.pdf");
        // The stamper writes an encrypted copy of the plain file; close finishes it, and the app
        // cannot read it before that.
        PdfStamper stamper = new PdfStamper(new PdfReader(plain.getPath()), new FileOutputStream(locked));
        // Only printing is allowed, and the same bytes serve as both user and owner password.
        stamper.setEncryption("s3cret".getBytes(), "s3cret".getBytes(), PdfWriter.ALLOW_PRINTING, PdfWriter.ENCRYPTION_AES_128);
        stamper.close();
        Activity activity = JobTestSupport.start();
        JobTestSupport.tapTool(activity, R.string.tool_unlock);
        // The Unlock tile leads to dalnoMexFragment, where the PDF is picked.
        assertEquals(R.id.dalnoMexFragment, JobTestSupport.destination(activity));
        activity.findViewById(R.id.selectPdf).performClick();
        JobTestSupport.answer(activity, JobTestSupport.uriResult(Uri.fromFile(locked)));
        JobTestSupport.waitFor("the password screen", () -> JobTestSupport.destination(activity) == R.id.unlockSettingsFragment);
        return activity;
    }

    /**
     * Both fields are set before the click so the button reads the pair entered by the test.
     */
    private static void enter(Activity activity, String password, String confirm) {
        ((EditText) activity.findViewById(R.id.password)).setText(password);
        ((EditText) activity.findViewById(R.id.confirm_password)).setText(confirm);
        activity.findViewById(R.id.unlock_pdf_button).performClick();
    }

    @Test
    public void unlockedCopyOpensWithoutAPasswordAndKeepsItsText() throws Exception {
        Activity activity = openSettings();
        enter(activity, "s3cret", "s3cret");
        File out = new File(dir.getRoot(), "open.pdf");
        JobTestSupport.waitFor("the save picker", () -> Shadows.shadowOf(activity).peekNextStartedActivityForResult() != null);
        JobTestSupport.answer(activity, JobTestSupport.uriResult(Uri.fromFile(out)));
        JobTestSupport.waitFor("the saved file", () -> JobTestSupport.saved(out));
        PdfReader reader = new PdfReader(out.getPath());
        // Not encrypted, so the copy opens without any password.
        assertFalse(reader.isEncrypted());
        assertEquals(2, reader.getNumberOfPages());
        assertTrue(PdfTextExtractor.getTextFromPage(reader, 1).contains("Dear reader"));
        assertTrue(PdfTextExtractor.getTextFromPage(reader, 2).contains("Second page"));
        assertEquals(activity.getString(R.string.pdf_unlocked_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wrongPasswordIsReportedAndNothingIsSaved() throws Exception {
        Activity activity = openSettings();
        // Recording the count first lets the wait detect a new toast rather than an earlier one.
        int toasts = ShadowToast.shownToastCount();
        enter(activity, "guess", "guess");
        JobTestSupport.waitFor("the error message", () -> ShadowToast.shownToastCount() > toasts);
        System.out.println("wrong password says: " + ShadowToast.getTextOfLatestToast());
        // The text is lowercased, so "Password" in any case passes.
        assertTrue(ShadowToast.getTextOfLatestToast().toLowerCase().contains("password"));
        // No save picker and no move away from the password screen.
        assertNull(Shadows.shadowOf(activity).peekNextStartedActivityForResult());
        assertEquals(R.id.unlockSettingsFragment, JobTestSupport.destination(activity));
    }
}
