/*
 * Runs the images-to-PDF flow end to end: pick images, change settings, convert and save, then
 * check the output with iText. openSettingsWith answers the image picker with a multi-item
 * ClipData and waits for the settings screen. choose and direct clicks change settings rows.
 * convertInto answers the save picker and waits for the view intent the app starts. images walks
 * every page of a result and records each drawn image's page, pixel size and placement matrix; the
 * create-PDF test uses it too. Conversion results are awaited by polling, because they arrive
 * after the looper step.
 */
package com.cytatec.utility.pdftool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfName;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.ImageRenderInfo;
import com.itextpdf.text.pdf.parser.Matrix;
import com.itextpdf.text.pdf.parser.PdfReaderContentParser;
import com.itextpdf.text.pdf.parser.RenderListener;
import com.itextpdf.text.pdf.parser.TextRenderInfo;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Images to PDF (issue 15): home -> pick images -> settings -> convert -> save. */
@RunWith(RobolectricTestRunner.class)
public class ImageToPdfJobTest {
    /**
     * Holds the generated images and the output PDFs for one test.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /** A real image file of the given size. */
    Uri image(String name, int w, int h, Bitmap.CompressFormat format) throws Exception {
        // The image is filled with one colour and compressed at quality 90, so both PNG and JPEG
        // give a readable file of exactly w by h pixels.
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(200, 40, 40));
        File file = tmp.newFile(name);
        try (FileOutputStream out = new FileOutputStream(file)) { bitmap.compress(format, 90, out); }
        return Uri.fromFile(file);
    }

    Uri[] threeImages() throws Exception {
        // Three distinct sizes, 300x200, 400x200 and 200x500, so each image can be told apart in
        // the output by its pixel size alone.
        return new Uri[] {image("a.png", 300, 200, Bitmap.CompressFormat.PNG),
                image("b.jpg", 400, 200, Bitmap.CompressFormat.JPEG), image("c.jpg", 200, 500, Bitmap.CompressFormat.JPEG)};
    }

    /** One placed image: its page, its pixel size and its placement matrix. */
    static final class Placed {
        /**
         * ctm is the matrix that maps the image's unit square onto the page.
         */
        int page; int width; int height; Matrix ctm;
        /**
         * An image turned a quarter turn has no horizontal scale in I11 and all of it in I12. For
         * example, a 90 degree placement of width w gives I11 0 and I12 w.
         */
        boolean turned() { return ctm.get(Matrix.I11) == 0 && ctm.get(Matrix.I12) != 0; }
    }

    static List<Placed> images(PdfReader reader) throws Exception {
        List<Placed> found = new ArrayList<>();
        PdfReaderContentParser parser = new PdfReaderContentParser(reader);
        for (int page = 1; page <= reader.getNumberOfPages(); page++) {
            // The page number is copied into a final local so the anonymous listener can capture
            // it.
            final int p = page;
            parser.processContent(page, new RenderListener() {
                public void beginTextBlock() {}
                public void renderText(TextRenderInfo info) {}
                public void endTextBlock() {}
                public void renderImage(ImageRenderInfo info) {
                    try {
                        Placed placed = new Placed();
                        placed.page = p;
                        // Width and height are the image XObject's pixel dimensions from its
                        // dictionary, not its drawn size on the page.
                        placed.width = info.getImage().getDictionary().getAsNumber(PdfName.WIDTH).intValue();
                        placed.height = info.getImage().getDictionary().getAsNumber(PdfName.HEIGHT).intValue();
                        placed.ctm = info.getImageCTM();
                        found.add(placed);
                    } catch (Exception e) { throw new RuntimeException(e); }
                }
            });
        }
        return found;
    }

    /** Home -> Images to PDF -> the picker answered with the given images -> the settings screen. */
    static AppCompatActivity openSettingsWith(Uri... images) throws Exception {
        AppCompatActivity activity = JobTestSupport.start();
        JobTestSupport.tapTool(activity, R.string.tool_img_to_pdf);
        assertEquals(R.id.imageToPdfFragment, JobTestSupport.destination(activity));
        activity.findViewById(R.id.selectImages).performClick();
        // The first URI founds the ClipData and the rest are added as items, so at least one image
        // must be passed.
        ClipData clip = ClipData.newRawUri("images", images[0]);
        for (int i = 1; i < images.length; i++) clip.addItem(new ClipData.Item(images[i]));
        Intent picked = new Intent();
        picked.setClipData(clip);
        JobTestSupport.answer(activity, picked);
        // The picked images load after the answer, so the destination is polled until the settings
        // screen is reached.
        JobTestSupport.waitFor("the settings screen", () -> JobTestSupport.destination(activity) == R.id.imageSettingsFragment);
        return activity;
    }

    /** Taps Convert, answers the create-document picker with out and waits for the viewer the app opens on it. */
    static void convertInto(AppCompatActivity activity, File out) throws Exception {
        activity.findViewById(R.id.imageToPdf).performClick();
        // Convert starts the save picker once the PDF is ready. After the answer, the app starts a
        // view intent, which is awaited the same way by peeking the next started activity.
        JobTestSupport.waitFor("the save picker", () -> Shadows.shadowOf(activity).peekNextStartedActivityForResult() != null);
        Intent asked = JobTestSupport.answer(activity, JobTestSupport.uriResult(Uri.fromFile(out)));
        // The suggested file name must be "image to PDF.pdf".
        assertEquals("image to PDF.pdf", asked.getStringExtra(Intent.EXTRA_TITLE));
        JobTestSupport.waitFor("the viewer", () -> Shadows.shadowOf(activity).peekNextStartedActivityForResult() != null);
        Intent view = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.fromFile(out), view.getData());
    }

    /** Opens the settings row menuId, taps the radio button radioId and comes back to the settings. */
    static void choose(AppCompatActivity activity, int menuId, int radioId) {
        // Each settings row wraps a parentLayout, and that view is the one that receives the
        // click.
        activity.findViewById(menuId).findViewById(R.id.parentLayout).performClick();
        ShadowLooper.idleMainLooper();
        activity.findViewById(radioId).performClick();
        ShadowLooper.idleMainLooper();
        // Some choices close their screen by themselves, so Up is pressed only when the settings
        // screen has not come back.
        if (JobTestSupport.destination(activity) != R.id.imageSettingsFragment) activity.onSupportNavigateUp();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.imageSettingsFragment, JobTestSupport.destination(activity));
    }

    @Test
    public void threeImagesTwoPerPageWithTheSecondTurnedMergeIntoTwoA4Pages() throws Exception {
        AppCompatActivity activity = openSettingsWith(threeImages());
        // rotate images: turn the second one by 90
        activity.findViewById(R.id.menu1).findViewById(R.id.parentLayout).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.rotateImageFragment, JobTestSupport.destination(activity));
        RecyclerView list = activity.findViewById(R.id.mergeListItem);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rotate_icon).performClick();
        activity.onSupportNavigateUp();
        ShadowLooper.idleMainLooper();
        // images per page: the dialog's second entry, 2
        activity.findViewById(R.id.menu8).findViewById(R.id.parentLayout).performClick();
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getListView().performItemClick(null, 1, 1);
        ShadowLooper.idleMainLooper();

        File out = tmp.newFile("out.pdf");
        convertInto(activity, out);

        PdfReader reader = new PdfReader(out.getAbsolutePath());
        // Two per page puts images 1 and 2 on page 1 and image 3 on page 2, each page A4 at 595 by
        // 842 points, within 1 point.
        assertEquals(2, reader.getNumberOfPages());
        for (int page = 1; page <= 2; page++) {
            Rectangle size = reader.getPageSizeWithRotation(page);
            assertEquals(595f, size.getWidth(), 1f);
            assertEquals(842f, size.getHeight(), 1f);
        }
        List<Placed> placed = images(reader);
        assertEquals(3, placed.size());
        int[][] expected = {{1, 300, 200}, {1, 400, 200}, {2, 200, 500}};
        for (int i = 0; i < 3; i++) {
            assertEquals(expected[i][0], placed.get(i).page);
            assertEquals(expected[i][1], placed.get(i).width);
            assertEquals(expected[i][2], placed.get(i).height);
            // Only index 1, the second image, may be drawn turned.
            assertEquals("image " + i + " turned", i == 1, placed.get(i).turned());
        }
    }

    @Test
    public void unmergedImagesGiveOnePdfEachInThePickedFolder() throws Exception {
        AppCompatActivity activity = openSettingsWith(threeImages());
        // Toggling menu6's checkbox stops merging, so Convert asks for a folder instead of a
        // single file.
        activity.findViewById(R.id.menu6).findViewById(R.id.checkbox).performClick();
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.imageToPdf).performClick();
        JobTestSupport.waitFor("the folder picker", () -> Shadows.shadowOf(activity).peekNextStartedActivityForResult() != null);
        File folder = tmp.newFolder("out");
        // The folder is answered with a tree URI that FolderProvider serves over the temporary
        // directory.
        Intent asked = JobTestSupport.answer(activity, JobTestSupport.uriResult(FolderProvider.tree(folder)));
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, asked.getAction());
        // The wait ends only when exactly three files exist and each one parses as a PDF, since a
        // file can appear before it is fully written.
        JobTestSupport.waitFor("three PDFs", () -> {
            File[] files = folder.listFiles();
            if (files.length != 3) return false;
            for (File f : files) {
                try { new PdfReader(f.getAbsolutePath()).close(); } catch (Exception e) { return false; }
            }
            return true;
        });
        List<String> sizes = new ArrayList<>();
        for (File f : folder.listFiles()) {
            PdfReader reader = new PdfReader(f.getAbsolutePath());
            assertEquals(1, reader.getNumberOfPages());
            List<Placed> placed = images(reader);
            assertEquals(1, placed.size());
            sizes.add(placed.get(0).width + "x" + placed.get(0).height);
        }
        // listFiles gives no fixed order, so the sizes are sorted before they are compared.
        sizes.sort(null);
        assertEquals(Arrays.asList("200x500", "300x200", "400x200"), sizes);
    }

    @Test
    public void pageSizeOrientationAndMarginsShapeThePages() throws Exception {
        AppCompatActivity activity = openSettingsWith(image("a.png", 300, 200, Bitmap.CompressFormat.PNG),
                image("b.jpg", 200, 500, Bitmap.CompressFormat.JPEG));
        // Landscape and Letter are chosen, then menu5's checkbox is toggled. The check below
        // expects images kept 40 points inside the edges.
        choose(activity, R.id.menu2, R.id.radio_land);
        choose(activity, R.id.menu3, R.id.radio_letter);
        activity.findViewById(R.id.menu5).findViewById(R.id.checkbox).performClick();
        File letter = tmp.newFile("letter.pdf");
        convertInto(activity, letter);
        PdfReader reader = new PdfReader(letter.getAbsolutePath());
        assertEquals(2, reader.getNumberOfPages());
        // landscape Letter, images kept 40 pt inside the edges
        for (int page = 1; page <= 2; page++) {
            assertEquals(792f, reader.getPageSizeWithRotation(page).getWidth(), 1f);
            assertEquals(612f, reader.getPageSizeWithRotation(page).getHeight(), 1f);
        }
        for (Placed p : images(reader)) {
            // The drawn extent along each axis is the sum of the absolute matrix terms, which also
            // covers turned images. The larger extent must fit in 792 minus 2 x 40 = 712 points,
            // plus 1 for rounding.
            float extent = Math.max(Math.abs(p.ctm.get(Matrix.I11)) + Math.abs(p.ctm.get(Matrix.I21)),
                    Math.abs(p.ctm.get(Matrix.I12)) + Math.abs(p.ctm.get(Matrix.I22)));
            assertTrue("image inside the margins: " + extent, extent <= 792 - 80 + 1);
        }

        // fit image: each page takes its image's size
        choose(activity, R.id.menu3, R.id.radio_fit);
        File fit = tmp.newFile("fit.pdf");
        convertInto(activity, fit);
        reader = new PdfReader(fit.getAbsolutePath());
        assertEquals(2, reader.getNumberOfPages());
        assertEquals(300f, reader.getPageSize(1).getWidth(), 1f);
        assertEquals(200f, reader.getPageSize(1).getHeight(), 1f);
        assertEquals(200f, reader.getPageSize(2).getWidth(), 1f);
        assertEquals(500f, reader.getPageSize(2).getHeight(), 1f);
    }

    /** A picked image whose provider gives its bytes but no row of name and size is passed over; the others load. */
    @Test
    public void anImageWithNoProviderRowIsPassedOverAndTheOthersConvert() throws Exception {
        Uri bare = Uri.parse("content://images.without.rows/1");
        // Only an input stream is registered for this URI, so the resolver gives its bytes but no
        // query row.
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStream(bare, new FileInputStream(new File(image("bare.png", 100, 100, Bitmap.CompressFormat.PNG).getPath())));
        AppCompatActivity activity = openSettingsWith(image("a.png", 300, 200, Bitmap.CompressFormat.PNG), bare);
        File out = tmp.newFile("out.pdf");
        convertInto(activity, out);
        // Only a.png yields a page; the image without a row is passed over.
        assertEquals(1, new PdfReader(out.getAbsolutePath()).getNumberOfPages());
    }

    /** A device with no app that views PDFs: the document is saved and said so, and the app keeps running. */
    @Test
    public void savingWithNoPdfViewerInstalledStillSavesWithoutACrash() throws Exception {
        AppCompatActivity activity = openSettingsWith(image("a.png", 300, 200, Bitmap.CompressFormat.PNG));
        activity.findViewById(R.id.imageToPdf).performClick();
        JobTestSupport.waitFor("the save picker", () -> Shadows.shadowOf(activity).peekNextStartedActivityForResult() != null);
        // checkActivities(true) makes starting an activity with no handler fail, as on a device
        // with no PDF viewer.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // an exception no one catches ends the app on a device; here the coroutine hands it to the main thread's handler
        List<Throwable> crashes = new ArrayList<>();
        // Uncaught exceptions on this thread are collected instead of ending the run, and the
        // handler is cleared in finally.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        File out = tmp.newFile("out.pdf");
        try {
            JobTestSupport.answer(activity, JobTestSupport.uriResult(Uri.fromFile(out)));
            String saved = activity.getString(R.string.document_saved_success);
            JobTestSupport.waitFor("the saved toast", () -> saved.equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(null);
        }
        // No crash may be recorded, and the output must still hold a saved one-page PDF.
        assertEquals(new ArrayList<Throwable>(), crashes);
        assertTrue(JobTestSupport.saved(out));
        assertEquals(1, new PdfReader(out.getAbsolutePath()).getNumberOfPages());
    }
}
