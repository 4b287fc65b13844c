/*
 * Checks that Rotate PDF adds the chosen angle to each page's existing rotation instead of
 * replacing it, and saves the result where the user picks. It prepares a PDF whose second page is
 * already turned, drives the tool through pick, angle choice, rotate and save, and then reads each
 * page's rotation back.
 */
package com.cytatec.utility.pdftool;

import static org.junit.Assert.assertEquals;

import android.net.Uri;
import android.widget.RadioButton;
import androidx.appcompat.app.AppCompatActivity;
import com.itextpdf.text.pdf.PdfName;
import com.itextpdf.text.pdf.PdfNumber;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.PdfStamper;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Rotate PDF from the home grid: pick, choose the angle, rotate, save where picked. */
@RunWith(RobolectricTestRunner.class)
public class RotatePdfJobTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void rotatesEveryPageOnTopOfItsOwnRotationAndSavesWherePicked() throws Exception {
        // Page 1 keeps no rotation, while page 2 gets a /Rotate of 90 written through PdfStamper
        // into "in.pdf".
        File plain = JobTestSupport.pdf(tmp.getRoot(), "plain.pdf", "one", "two");
        File in = new File(tmp.getRoot(), "in.pdf");
        PdfReader reader = new PdfReader(plain.getPath());
        reader.getPageN(2).put(PdfName.ROTATE, new PdfNumber(90));
        // Closing the stamper writes the changed page dictionary out to the new file.
        new PdfStamper(reader, new FileOutputStream(in)).close();
        File out = new File(tmp.getRoot(), "out.pdf");

        AppCompatActivity activity = JobTestSupport.start();
        JobTestSupport.tapTool(activity, R.string.tool_rotate);
        activity.findViewById(R.id.selectPdf).performClick();
        JobTestSupport.answer(activity, JobTestSupport.uriResult(Uri.fromFile(in)));
        JobTestSupport.waitFor("the rotation options", () -> JobTestSupport.destination(activity) == R.id.rotatePdfSettingsFragment);

        ((RadioButton) activity.findViewById(R.id.rotate270)).setChecked(true);
        // Idling after the tap lets the click's posted work run before the test polls for the save
        // picker.
        activity.findViewById(R.id.btnRotate).performClick();
        ShadowLooper.idleMainLooper();
        JobTestSupport.waitFor("the save picker", () -> org.robolectric.Shadows.shadowOf(activity).peekNextStartedActivityForResult() != null);
        JobTestSupport.answer(activity, JobTestSupport.uriResult(Uri.fromFile(out)));
        JobTestSupport.waitFor("the saved file", () -> JobTestSupport.saved(out));

        PdfReader result = new PdfReader(out.getPath());
        assertEquals(2, result.getNumberOfPages());
        // Adding 270 to page 1's 0 gives 270.
        assertEquals(270, result.getPageRotation(1));
        // Adding 270 to page 2's 90 gives 360, which is 0 after wrapping; a replacing rotation
        // would have left 270 here.
        assertEquals(0, result.getPageRotation(2));
    }
}
