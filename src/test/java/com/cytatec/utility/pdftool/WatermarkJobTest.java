/*
 * Runs the watermark tool end to end on the main activity. openSettings taps the tool on the home
 * grid, answers its PDF picker with a generated file in the cache directory and waits for the
 * settings screen. applyAndSave taps Apply, answers the save picker and waits until the output is
 * written and a toast shows. The tests then open the output with iText's PdfReader to check page
 * text, fill opacity or embedded images. Other tests check that invalid input and a spent free-use
 * count stop the tool before any save picker opens, leaving "usage_prefs" unchanged.
 */
package com.cytatec.utility.pdftool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.widget.EditText;
import androidx.appcompat.app.AppCompatActivity;
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputLayout;
import com.itextpdf.text.pdf.PdfDictionary;
import com.itextpdf.text.pdf.PdfName;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Watermark tool ("dortatra"): home grid -> pick a PDF -> text or image watermark -> save. */
@RunWith(RobolectricTestRunner.class)
public class WatermarkJobTest {
    /**
     * Every test writes input.pdf and out.pdf here under fixed names, so each run overwrites the
     * last one's files.
     */
    private final File dir = RuntimeEnvironment.getApplication().getCacheDir();

    /** Opens the tool from the grid and answers its PDF picker; returns on the settings screen. */
    private AppCompatActivity openSettings(String... pages) throws Exception {
        AppCompatActivity activity = JobTestSupport.start();
        JobTestSupport.tapTool(activity, R.string.tool_watermark);
        // Checked straight after the tap, so opening the tool must navigate without waiting.
        assertEquals(R.id.watermarkFragment, JobTestSupport.destination(activity));
        // One page per string: ("first page", "second page") gives a two-page file.
        File input = JobTestSupport.pdf(dir, "input.pdf", pages);
        activity.findViewById(R.id.selectPdf).performClick();
        JobTestSupport.answer(activity, JobTestSupport.uriResult(Uri.fromFile(input)));
        JobTestSupport.waitFor("the settings screen", () -> JobTestSupport.destination(activity) == R.id.watermarkSettingsFragment);
        return activity;
    }

    /** Taps Apply, answers the save picker with a file and returns it once written. */
    private File applyAndSave(AppCompatActivity activity) throws Exception {
        activity.findViewById(R.id.addWatermarkBtn).performClick();
        // peek, unlike getNext, leaves the save intent queued for the answer below.
        JobTestSupport.waitFor("the save picker", () -> Shadows.shadowOf(activity).peekNextStartedActivityForResult() != null);
        File out = new File(dir, "out.pdf");
        JobTestSupport.answer(activity, JobTestSupport.uriResult(Uri.fromFile(out)));
        // Waits for both the written file and a toast, so the reader below never opens a
        // half-written PDF.
        JobTestSupport.waitFor("the saved PDF", () -> JobTestSupport.saved(out) && ShadowToast.getLatestToast() != null);
        return out;
    }

    /** Widths of the images drawn on the page (the image XObjects of its resources). */
    private static java.util.List<Integer> imageWidths(PdfReader reader, int page) {
        // A page with no XObject dictionary yields an empty list; the resources dictionary itself
        // must be present.
        PdfDictionary xobjects = reader.getPageN(page).getAsDict(PdfName.RESOURCES).getAsDict(PdfName.XOBJECT);
        java.util.List<Integer> widths = new java.util.ArrayList<>();
        if (xobjects != null)
            for (PdfName key : xobjects.getKeys()) {
                // Entries are usually indirect references, so getPdfObject resolves each one to
                // its dictionary before the subtype is read.
                PdfDictionary object = (PdfDictionary) PdfReader.getPdfObject(xobjects.get(key));
                // Form XObjects are skipped, and the width is the image's pixel width, e.g. 40 for
                // the bitmap made below.
                if (PdfName.IMAGE.equals(object.getAsName(PdfName.SUBTYPE))) widths.add(object.getAsNumber(PdfName.WIDTH).intValue());
            }
        return widths;
    }

    @Test
    public void textWatermarkAppearsOnEveryPageAndKeepsTheText() throws Exception {
        AppCompatActivity activity = openSettings("first page", "second page");
        ((EditText) activity.findViewById(R.id.watermarkText)).setText("DRAFT");
        ((Slider) activity.findViewById(R.id.opacitySlider)).setValue(0.5f);
        File out = applyAndSave(activity);

        PdfReader reader = new PdfReader(out.getAbsolutePath());
        assertEquals(2, reader.getNumberOfPages());
        String first = PdfTextExtractor.getTextFromPage(reader, 1);
        String second = PdfTextExtractor.getTextFromPage(reader, 2);
        // The page text is the failure message, and both the watermark and the page's own words
        // must survive.
        assertTrue(first, first.contains("DRAFT") && first.contains("first page"));
        assertTrue(second, second.contains("DRAFT") && second.contains("second page"));
        PdfDictionary states = reader.getPageN(1).getAsDict(PdfName.RESOURCES).getAsDict(PdfName.EXTGSTATE);
        // Only the first graphics state of page 1 is read, so this relies on the watermark being
        // the page's only one.
        PdfDictionary state = states.getAsDict(states.getKeys().iterator().next());
        // ca is the PDF fill alpha; 0.5 within 0.001 passes.
        assertEquals(0.5f, state.getAsNumber(new PdfName("ca")).floatValue(), 0.001f);
        reader.close();
        // A successful save counts exactly one free use.
        assertEquals("one free use counted", 1, activity.getSharedPreferences("usage_prefs", 0).getInt("usage_count", 0));
    }

    @Test
    public void imageWatermarkAddsAnImageToEachPage() throws Exception {
        AppCompatActivity activity = openSettings("one", "two");
        activity.findViewById(R.id.btnImageWatermark).performClick();
        // Idling lets the mode switch take effect before the image is picked.
        ShadowLooper.idleMainLooper();
        // A 40 by 20 red bitmap; the assertions find it by its width of 40 in each page's images.
        Bitmap bitmap = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        File png = new File(dir, "mark.png");
        // PNG is lossless, so Android ignores the quality value; the stream is closed before the
        // file is picked.
        try (FileOutputStream stream = new FileOutputStream(png)) { bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream); }
        activity.findViewById(R.id.btnSelectImage).performClick();
        JobTestSupport.answer(activity, JobTestSupport.uriResult(Uri.fromFile(png)));
        File out = applyAndSave(activity);

        PdfReader reader = new PdfReader(out.getAbsolutePath());
        assertEquals(2, reader.getNumberOfPages());
        assertTrue(imageWidths(reader, 1).toString(), imageWidths(reader, 1).contains(40));
        assertTrue(imageWidths(reader, 2).toString(), imageWidths(reader, 2).contains(40));
        reader.close();
    }

    @Test
    public void anEmptyTextOrNoImageIsRefusedWithItsMessageAndNothingIsSaved() throws Exception {
        AppCompatActivity activity = openSettings("only page");
        ((EditText) activity.findViewById(R.id.watermarkText)).setText("");
        activity.findViewById(R.id.addWatermarkBtn).performClick();
        ShadowLooper.idleMainLooper();
        // String.valueOf turns a missing error into "null", so the assertion fails cleanly instead
        // of throwing.
        assertEquals(activity.getString(R.string.text_required),
                String.valueOf(((TextInputLayout) activity.findViewById(R.id.watermarkTextLayout)).getError()));

        // Image mode with no image picked must be refused with its own toast.
        activity.findViewById(R.id.btnImageWatermark).performClick();
        activity.findViewById(R.id.addWatermarkBtn).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(activity.getString(R.string.select_image_error), ShadowToast.getTextOfLatestToast());
        // Neither refusal opened the save picker.
        assertNull(Shadows.shadowOf(activity).peekNextStartedActivityForResult());
    }

    @Test
    public void aUserOutOfFreeUsesGetsTheLimitDialogAndNothingRuns() throws Exception {
        AppCompatActivity activity = openSettings("only page");
        // Seeded after the settings screen opens: 5 leaves no free uses.
        activity.getSharedPreferences("usage_prefs", 0).edit().putInt("usage_count", 5).commit();
        ((EditText) activity.findViewById(R.id.watermarkText)).setText("DRAFT");
        activity.findViewById(R.id.addWatermarkBtn).performClick();
        ShadowLooper.idleMainLooper();
        // The primary navigation fragment of the nav host is the settings screen, and the "limit"
        // dialog is searched in its own child manager.
        androidx.fragment.app.Fragment settings = activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_container).getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(settings.getChildFragmentManager().findFragmentByTag("limit") != null);
        assertNull(Shadows.shadowOf(activity).peekNextStartedActivityForResult());
        // A blocked attempt leaves the count at 5.
        assertEquals(5, activity.getSharedPreferences("usage_prefs", 0).getInt("usage_count", 0));
    }
}
