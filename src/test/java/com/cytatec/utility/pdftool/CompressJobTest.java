/*
 * Drives Compress PDF end to end through the UI. Tests build PDFs with iText and walk from the
 * home grid to the level screen. JobTestSupport answers each picker with file URIs, and PdfReader
 * reads the saved output back. File sizes compare the levels, with menu1 as extreme and menu3 as
 * less. Raw image bytes show that an image was kept as it was, and the SMask entry shows that
 * transparency survives. Two further tests stay on the level screen: one for the custom row's
 * slider, one for re-checking extreme after recommended.
 */
package com.cytatec.utility.pdftool;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import app.options.MergeOrder;
import com.cytatec.utility.pdftool.compresspdf.CompressSettingsFragment;
import com.google.android.material.slider.Slider;
import com.itextpdf.text.Document;
import com.itextpdf.text.Image;
import com.itextpdf.text.pdf.PRStream;
import com.itextpdf.text.pdf.PdfDictionary;
import com.itextpdf.text.pdf.PdfName;
import com.itextpdf.text.pdf.PdfObject;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.PdfWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** Compress PDF (issue 14): home grid -> Compress PDF -> pick -> level -> Compress -> pick -> save -> smaller copy. */
@RunWith(RobolectricTestRunner.class)
public class CompressJobTest {
    @Rule public TemporaryFolder dir = new TemporaryFolder();
    /**
     * Set by compress, so a test can still reach the last run's activity afterwards, for example
     * to recreate it.
     */
    private Activity activity;

    /** A two-page PDF whose first page holds a large photo-like (noisy gradient) JPEG at the given quality. */
    private File photoPdf(String name, int jpegQuality) throws Exception {
        return photoPdf(name, jpegQuality, false);
    }

    /** masked: the photo is a PNG whose left half is half transparent (iText stores that alpha as a soft mask). */
    private File photoPdf(String name, int jpegQuality, boolean masked) throws Exception {
        Bitmap photo = Bitmap.createBitmap(900, 700, Bitmap.Config.ARGB_8888);
        // A fixed seed makes the noise, and so every file size, identical between runs, which
        // keeps the size comparisons stable.
        Random random = new Random(7);
        int[] pixels = new int[900 * 700];
        for (int i = 0; i < pixels.length; i++) {
            int x = i % 900, y = i / 900, n = random.nextInt(60);
            // Each pixel mixes a horizontal red ramp, a vertical green ramp and shared noise n in
            // 0..59. For example, i=901 gives x=1 and y=1. Then 1*255/900 truncates to 0, so red
            // is (0+n)%256=n, and green is n too. Blue is n*3, at most 177.
            pixels[i] = (masked && x < 450 ? 0x80000000 : 0xff000000) | ((x * 255 / 900 + n) % 256) << 16 | ((y * 255 / 700 + n) % 256) << 8 | (n * 3);
        }
        photo.setPixels(pixels, 0, 900, 0, 0, 900, 700);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // Masked photos are written as PNG because JPEG carries no alpha. Android ignores the
        // quality value for PNG.
        photo.compress(masked ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, jpegQuality, jpeg);
        File file = new File(dir.getRoot(), name);
        Document document = new Document();
        PdfWriter.getInstance(document, new FileOutputStream(file));
        document.open();
        Image image = Image.getInstance(jpeg.toByteArray());
        // scaleToFit changes only the drawn size. The embedded image keeps its 900 by 700 pixels.
        image.scaleToFit(500, 400);
        document.add(image);
        // A text-only second page gives the output a page count that shows compression keeps every
        // page.
        document.newPage();
        document.add(new com.itextpdf.text.Paragraph("Page two"));
        document.close();
        return file;
    }

    /** From the home grid: picks the PDF and reaches the level screen. */
    private static Activity openLevels(File input) throws Exception {
        Activity activity = JobTestSupport.start();
        JobTestSupport.tapTool(activity, R.string.tool_compress);
        assertEquals(R.id.compressFragment, JobTestSupport.destination(activity));
        activity.findViewById(R.id.selectPdf).performClick();
        // Answers the picker that the select button started. The wait is needed because the level
        // screen appears only after the pick is handled.
        JobTestSupport.answer(activity, JobTestSupport.uriResult(Uri.fromFile(input)));
        JobTestSupport.waitFor("the level screen", () -> JobTestSupport.destination(activity) == R.id.compressSettingsFragment);
        return activity;
    }

    /** Checks the level row, taps Compress (its picker answered with the same PDF) and saves; returns the saved file. */
    private File compress(File input, int levelRow, String outName) throws Exception {
        activity = openLevels(input);
        // Each level row holds its own checkbox, so the row id decides which checkbox is clicked.
        activity.findViewById(levelRow).findViewById(R.id.checkbox).performClick();
        activity.findViewById(R.id.compressPdf).performClick();
        // Compress starts a picker of its own, which is answered with the same input file.
        JobTestSupport.answer(activity, JobTestSupport.uriResult(Uri.fromFile(input)));
        // The save picker starts only after compression finishes, so the test waits for the next
        // started activity before answering it.
        JobTestSupport.waitFor("the save picker", () -> Shadows.shadowOf(activity).peekNextStartedActivityForResult() != null);
        File out = new File(dir.getRoot(), outName);
        android.content.Intent save = JobTestSupport.answer(activity, JobTestSupport.uriResult(Uri.fromFile(out)));
        // The suggested title puts _compressed before .pdf. For example, holiday.pdf becomes
        // holiday_compressed.pdf.
        assertEquals(input.getName().replace(".pdf", "_compressed.pdf"), save.getStringExtra(android.content.Intent.EXTRA_TITLE));
        JobTestSupport.waitFor("the saved file", () -> JobTestSupport.saved(out));
        // Both waits are needed: the file is written first, and only then does the details card
        // show the name and page count.
        JobTestSupport.waitFor("the size after", () -> activity.findViewById(R.id.detailsCard).getVisibility() == View.VISIBLE);
        assertEquals(input.getName(), ((TextView) activity.findViewById(R.id.tvFileName)).getText().toString());
        // photoPdf always builds two pages, so the count shown must be 2.
        assertEquals(activity.getString(R.string.pages_count, 2), ((TextView) activity.findViewById(R.id.tvTotalPages)).getText().toString());
        return out;
    }

    @Test
    public void extremeCompressionShrinksThePhotoMoreThanLessCompression() throws Exception {
        // Quality 100 gives a large JPEG, which leaves both levels room to shrink it.
        File input = photoPdf("holiday.pdf", 100);
        File extreme = compress(input, R.id.menu1, "extreme.pdf");
        File less = compress(input, R.id.menu3, "less.pdf");
        System.out.println("sizes: input " + input.length() + ", less " + less.length() + ", extreme " + extreme.length());
        assertEquals(2, new PdfReader(extreme.getPath()).getNumberOfPages());
        assertEquals(2, new PdfReader(less.getPath()).getNumberOfPages());
        assertTrue(less.length() < input.length());
        // The order is strict: less must beat the input, and extreme must beat less. The field now
        // holds the second run's activity.
        assertTrue(extreme.length() < less.length());
    }

    @Test
    public void rebuildingTheScreenAfterTheSaveAsksForNoOtherSave() throws Exception {
        compress(photoPdf("album.pdf", 100), R.id.menu2, "album_compressed.pdf");
        // Recreation rebuilds the screen from its saved state. No queued activity-for-result
        // afterwards means the finished save is not requested again.
        activity.recreate();
        ShadowLooper.idleMainLooper();
        assertNull(Shadows.shadowOf(activity).peekNextStartedActivityForResult());
    }

    /** The raw bytes of the first image on page 1. */
    private static byte[] firstImage(File pdf) throws Exception {
        PdfReader reader = new PdfReader(pdf.getPath());
        // Images are XObject streams whose Subtype is Image. Other XObjects, such as forms, are
        // skipped.
        PdfDictionary xObjects = reader.getPageN(1).getAsDict(PdfName.RESOURCES).getAsDict(PdfName.XOBJECT);
        for (PdfName key : xObjects.getKeys()) {
            PdfObject object = PdfReader.getPdfObject(xObjects.get(key));
            // The raw bytes are still encoded, so equal arrays mean the image data was never
            // re-encoded.
            if (object instanceof PRStream && PdfName.IMAGE.equals(((PRStream) object).getAsName(PdfName.SUBTYPE)))
                return PdfReader.getStreamBytesRaw((PRStream) object);
        }
        throw new AssertionError("no image on page 1 of " + pdf);
    }

    @Test
    public void anImageThatReEncodingWouldEnlargeIsKeptAsItWas() throws Exception {
        // Quality 15 gives a small, heavily compressed JPEG, so re-encoding it at the less level
        // would not shrink it, and its original bytes must survive.
        File input = photoPdf("rough.pdf", 15);
        File less = compress(input, R.id.menu3, "less.pdf");
        assertEquals(2, new PdfReader(less.getPath()).getNumberOfPages());
        assertArrayEquals(firstImage(input), firstImage(less));
    }

    /** Whether an image on page 1 has a soft mask (iText lists the mask itself there too). */
    private static boolean softMasked(File pdf) throws Exception {
        PdfDictionary xObjects = new PdfReader(pdf.getPath()).getPageN(1).getAsDict(PdfName.RESOURCES).getAsDict(PdfName.XOBJECT);
        // Any XObject with an SMask key counts. The cast works because PRStream is itself a
        // PdfDictionary.
        for (PdfName key : xObjects.getKeys())
            if (((PdfDictionary) PdfReader.getPdfObject(xObjects.get(key))).contains(PdfName.SMASK)) return true;
        return false;
    }

    @Test
    public void aPhotoWithASoftMaskKeepsItsTransparency() throws Exception {
        File input = photoPdf("overlay.pdf", 100, true);
        // The input is checked first, so a pass below cannot come from a photo that never had a
        // mask.
        assertTrue("the input photo has a soft mask", softMasked(input));
        File extreme = compress(input, R.id.menu1, "overlay_small.pdf");
        assertTrue("the compressed photo keeps its soft mask", softMasked(extreme));
    }

    @Test
    public void theCustomRowStaysCheckedWhileItsSliderSetsThePercent() throws Exception {
        View custom = openLevels(photoPdf("holiday.pdf", 100)).findViewById(R.id.menu4);
        CompoundButton checkbox = custom.findViewById(R.id.checkbox);
        checkbox.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(checkbox.isChecked());
        ((Slider) custom.findViewById(R.id.compressLevel)).setValue(40f);
        ShadowLooper.idleMainLooper();
        // Setting the slider to 40 must label the row 40 % without unchecking it.
        assertEquals("40 %", ((TextView) custom.findViewById(R.id.compressPercentage)).getText().toString());
        assertTrue(checkbox.isChecked());
    }

    @Test
    public void extremeCheckedAgainAfterRecommendedIsTheLevelAgain() throws Exception {
        Activity activity = openLevels(photoPdf("holiday.pdf", 100));
        CompoundButton extreme = activity.findViewById(R.id.menu1).findViewById(R.id.checkbox);
        // The clicks go extreme, then recommended, then extreme again. The last click must select
        // extreme again rather than toggle it off.
        extreme.performClick();
        activity.findViewById(R.id.menu2).findViewById(R.id.checkbox).performClick();
        ShadowLooper.idleMainLooper();
        extreme.performClick();
        ShadowLooper.idleMainLooper();
        // The nav host is the activity's primary navigation fragment. Its child manager's primary
        // fragment is the level screen.
        CompressSettingsFragment settings = (CompressSettingsFragment) ((AppCompatActivity) activity).getSupportFragmentManager()
                .getPrimaryNavigationFragment().getChildFragmentManager().getPrimaryNavigationFragment();
        // Extreme is expected to store MergeOrder.LOW. assertSame holds because each enum constant
        // is a single instance.
        assertSame(MergeOrder.LOW, settings.getViewModel().compressionLevel.getValue());
        assertTrue(extreme.isChecked());
    }
}
