/*
 * Checks the document scanner screen by answering its scanner request with generated JPEG pages.
 * The tests cover listing scanned pages, Done leading to the image-to-PDF settings and a two-page
 * PDF, adding more pages, ignoring a cancelled scan, clearing the copied page files when the
 * session ends, and keeping them across a recreation. scan checks the outgoing request and
 * delivers the result, while list and screen reach the shown list and the fragment's view model.
 */
package com.cytatec.utility.pdftool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.pdf.FileInfo;
import com.cytatec.utility.pdftool.scanner.ScannerFragment;
import com.itextpdf.text.pdf.PdfReader;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/** Scan documents into a PDF (issue 16): home -> scanner -> scan (answered by the test) -> Done -> convert -> save. */
@RunWith(RobolectricTestRunner.class)
public class ScannerJobTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Writes a 600 by 800 white JPEG at quality 90 into the temp folder and returns its file URI,
     * giving the scan result a real image to copy.
     */
    Uri page(String name) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        File file = tmp.newFile(name);
        try (FileOutputStream out = new FileOutputStream(file)) { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out); }
        return Uri.fromFile(file);
    }

    /** Taps Scan and answers the scanner the app started with resultCode and the given page images. */
    static void scan(AppCompatActivity activity, int resultCode, Uri... pages) {
        // Tapping Scan must start an activity for result, which the test captures next.
        activity.findViewById(R.id.btnScan).performClick();
        ShadowLooper.idleMainLooper();
        ShadowActivity shadow = Shadows.shadowOf(activity);
        // getNext removes the request it returns, so each call to scan sees only the request its
        // own tap made.
        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        assertTrue("the scanner was not started", started != null);
        // The request must use the scanner action, a page limit of 20, and 101 as its first result
        // format.
        assertEquals("com.google.mlkit.vision.documentscanner.SCAN", started.intent.getAction());
        assertEquals(20, started.intent.getIntExtra("pageLimit", 0));
        assertEquals(101, started.intent.getIntArrayExtra("resultFormats")[0]);
        // The page URIs travel under "extra_scanning_result", and they are present even when
        // resultCode is a cancel, so that case can be tested.
        Intent data = new Intent().putParcelableArrayListExtra("extra_scanning_result", new ArrayList<>(Arrays.asList(pages)));
        shadow.receiveResult(started.intent, resultCode, data);
        ShadowLooper.idleMainLooper();
    }

    /**
     * The list of scanned pages on the current screen.
     */
    static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.scannedList);
    }

    /**
     * The primary navigation fragment of the nav host's child manager is the screen on show; the
     * cast fails if that is not the scanner.
     */
    static ScannerFragment screen(AppCompatActivity activity) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_container);
        return (ScannerFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void twoScannedPagesShowAndDoneSavesATwoPagePdf() throws Exception {
        AppCompatActivity activity = JobTestSupport.start();
        JobTestSupport.tapTool(activity, R.string.tool_scanner);
        assertEquals(R.id.scannerFragment, JobTestSupport.destination(activity));
        // Done stays hidden until at least one page is scanned.
        assertEquals(View.GONE, activity.findViewById(R.id.btnDone).getVisibility());
        scan(activity, Activity.RESULT_OK, page("p1.jpg"), page("p2.jpg"));
        // Pages are added asynchronously, so the test waits for the adapter count instead of
        // checking right away.
        JobTestSupport.waitFor("two pages listed", () -> list(activity).getAdapter().getItemCount() == 2);
        assertEquals(View.VISIBLE, list(activity).getVisibility());
        // With pages listed, the empty-state view is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.emptyState).getVisibility());

        activity.findViewById(R.id.btnDone).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.imageSettingsFragment, JobTestSupport.destination(activity));
        File out = tmp.newFile("scan.pdf");
        // Conversion and saving reuse ImageToPdfJobTest.convertInto, which writes the result into
        // out.
        ImageToPdfJobTest.convertInto(activity, out);
        PdfReader reader = new PdfReader(out.getAbsolutePath());
        assertEquals(2, reader.getNumberOfPages());
        // Each scanned page ends up as one embedded image, giving 2 for 2 pages.
        assertEquals(2, ImageToPdfJobTest.images(reader).size());
    }

    @Test
    public void scanMoreAddsACancelledScanKeepsAndANewSessionStartsEmpty() throws Exception {
        AppCompatActivity activity = JobTestSupport.start();
        JobTestSupport.tapTool(activity, R.string.tool_scanner);
        scan(activity, Activity.RESULT_OK, page("p1.jpg"));
        JobTestSupport.waitFor("one page listed", () -> list(activity).getAdapter().getItemCount() == 1);
        // After the first page the Scan button's label changes to the "scan more pages" text.
        assertEquals(activity.getString(R.string.scan_more_pages), ((TextView) activity.findViewById(R.id.btnScan)).getText().toString());
        scan(activity, Activity.RESULT_OK, page("p2.jpg"));
        JobTestSupport.waitFor("two pages listed", () -> list(activity).getAdapter().getItemCount() == 2);
        // A cancelled result must be ignored even though its data carries p3.
        scan(activity, Activity.RESULT_CANCELED, page("p3.jpg"));
        // The pause lets any late processing of the cancel finish before the count is checked.
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertEquals(2, list(activity).getAdapter().getItemCount());

        List<File> copies = new ArrayList<>();
        // The view model's entries hold FileInfo objects whose file is the app's copy of each
        // scanned page.
        for (Object entry : screen(activity).getScannerViewModel().entries) copies.add(((FileInfo) entry).file);
        assertTrue(copies.get(0).exists() && copies.get(1).exists());
        // Navigating up ends the scanning session, and opening the tool again must start with an
        // empty list.
        activity.onSupportNavigateUp();
        ShadowLooper.idleMainLooper();
        JobTestSupport.tapTool(activity, R.string.tool_scanner);
        assertEquals(0, list(activity).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.emptyState).getVisibility());
        // Both copies are deleted once the session ends.
        assertFalse(copies.get(0).exists() || copies.get(1).exists());
    }

    @Test
    public void aRotationKeepsTheScannedPagesAndTheirFiles() throws Exception {
        // Marks onboarding finished before MainActivity is built, as the other suites do, so the
        // home grid can be tapped.
        RuntimeEnvironment.getApplication().getSharedPreferences("onboarding", 0).edit().putBoolean("finished", true).commit();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        JobTestSupport.tapTool(controller.get(), R.string.tool_scanner);
        scan(controller.get(), Activity.RESULT_OK, page("p1.jpg"), page("p2.jpg"));
        JobTestSupport.waitFor("two pages listed", () -> list(controller.get()).getAdapter().getItemCount() == 2);
        File copy = ((FileInfo) screen(controller.get()).getScannerViewModel().entries.get(0)).file;
        // recreate replaces the activity, so the test reads controller.get() again afterwards
        // instead of keeping the old instance.
        controller.recreate();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.scannerFragment, JobTestSupport.destination(controller.get()));
        assertEquals(2, list(controller.get()).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, controller.get().findViewById(R.id.btnDone).getVisibility());
        // Unlike leaving the screen, a recreation keeps the copied page file.
        assertTrue("the scanned page's copy is kept", copy.exists());
    }
}
