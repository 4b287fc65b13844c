/*
 * Runs the merge tool end to end through the UI, from the home tile through a file picker answered
 * with several files, a reorder of the list and the settings screen, to a save picker answered
 * with a file in a temporary folder. The first test shows that the list order, not the picked
 * order, decides the page order, and that an image becomes a page. The second checks the settings
 * screen's guards, an empty name and spent free uses, before a password-protected merge that also
 * counts as a use. Each output is read back with iText.
 */
package com.cytatec.utility.pdftool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import androidx.appcompat.app.AppCompatActivity;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;
import java.io.File;
import java.io.FileOutputStream;
import android.content.SharedPreferences;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import app.dialog.LimitReachedDialog;
import com.google.android.material.textfield.TextInputLayout;
import com.itextpdf.text.exceptions.BadPasswordException;
import com.itextpdf.text.pdf.PdfName;
import com.itextpdf.text.pdf.PdfWriter;
import java.lang.reflect.Field;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Merge PDFs and images into one PDF (JOBS.md 1): home grid -> Merge -> picker -> settings -> save. */
@RunWith(RobolectricTestRunner.class)
public class MergeJobTest {
    /**
     * A fresh folder per test holds the inputs and the files the save picker is answered with.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Moves a row by calling the touch helper's callback directly, without touch events. An
     * attached ItemTouchHelper adds itself as an item decoration, which is why it is read as the
     * first decoration; its callback is a private field, read by reflection. Both rows must be
     * laid out, or findViewHolderForAdapterPosition returns null.
     */
    static void drag(RecyclerView list, int from, int to) throws Exception {
        ItemTouchHelper helper = (ItemTouchHelper) list.getItemDecorationAt(0);
        Field field = ItemTouchHelper.class.getDeclaredField("mCallback");
        field.setAccessible(true);
        ItemTouchHelper.Callback callback = (ItemTouchHelper.Callback) field.get(helper);
        callback.onMove(list, list.findViewHolderForAdapterPosition(from), list.findViewHolderForAdapterPosition(to));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void twoPdfsAndAPngMergeIntoOneSixPagePdfAtThePickedUri() throws Exception {
        // A three-page PDF, a two-page PDF and a 40 × 30 red PNG, so a correct merge has 3 + 2 + 1
        // = 6 pages.
        File a = JobTestSupport.pdf(tmp.getRoot(), "a.pdf", "A1", "A2", "A3");
        File b = JobTestSupport.pdf(tmp.getRoot(), "b.pdf", "B1", "B2");
        File png = tmp.newFile("c.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(png)) { bitmap.compress(Bitmap.CompressFormat.PNG, 100, out); }

        AppCompatActivity activity = JobTestSupport.start();
        JobTestSupport.tapTool(activity, R.string.tool_merge);
        assertEquals(R.id.mergeFragment, JobTestSupport.destination(activity));
        activity.findViewById(R.id.mainFab).performClick();
        activity.findViewById(R.id.PdfFromFile).performClick();
        Intent picked = new Intent();
        // Several files come back through ClipData, in the order b, png, a, so the list starts in
        // that order.
        ClipData clip = ClipData.newRawUri("files", Uri.fromFile(b));
        clip.addItem(new ClipData.Item(Uri.fromFile(png)));
        clip.addItem(new ClipData.Item(Uri.fromFile(a)));
        picked.setClipData(clip);
        JobTestSupport.answer(activity, picked);
        RecyclerView list = activity.findViewById(R.id.mergeListItem);
        // Rows appear only after loading off the main thread, so this waits instead of relying on
        // a single idle.
        JobTestSupport.waitFor("three rows", () -> list.getAdapter().getItemCount() == 3);
        // Drag a.pdf from the bottom to the top, a row at a time as the touch helper does.
        drag(list, 2, 1);
        // Trace: b, png, a becomes b, a, png and then a, b, png, leaving the PNG at position 2,
        // which the next check reads.
        drag(list, 1, 0);
        assertEquals("the PNG row is not flagged as failed", android.view.View.GONE,
                list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.error_icon).getVisibility());
        activity.findViewById(R.id.next_button).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.mergeSettingsFragment, JobTestSupport.destination(activity));
        ((TextView) activity.findViewById(R.id.fileName)).setText("joined");
        activity.findViewById(R.id.mergePdf).performClick();
        File saved = new File(tmp.getRoot(), "saved.pdf");
        Intent[] request = new Intent[1];
        // The save picker starts only after work off the main thread, so it is awaited.
        JobTestSupport.waitFor("the save picker", () -> Shadows.shadowOf(activity).peekNextStartedActivityForResult() != null);
        request[0] = JobTestSupport.answer(activity, JobTestSupport.uriResult(Uri.fromFile(saved)));
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, request[0].getAction());
        assertEquals("joined.pdf", request[0].getStringExtra(Intent.EXTRA_TITLE));
        JobTestSupport.waitFor("the saved file", () -> JobTestSupport.saved(saved));
        PdfReader reader = new PdfReader(saved.getAbsolutePath());
        assertEquals(6, reader.getNumberOfPages());
        // Pages 1 to 5 must carry a's texts and then b's, which proves the dragged order was used.
        String[] expected = {"A1", "A2", "A3", "B1", "B2"};
        for (int i = 0; i < expected.length; i++)
            assertEquals(expected[i], PdfTextExtractor.getTextFromPage(reader, i + 1).trim());
        // The image page has no text to extract, so it is recognised by an XObject entry in its
        // resources.
        assertTrue("the PNG became the last page", reader.getPageN(6).getAsDict(PdfName.RESOURCES)
                .getAsDict(PdfName.XOBJECT) != null);
        reader.close();
    }

    @Test
    public void anEmptyNameIsRefusedSpentFreeUsesShowTheLimitAndAPasswordLocksTheFile() throws Exception {
        File a = JobTestSupport.pdf(tmp.getRoot(), "a.pdf", "A1", "A2");
        AppCompatActivity activity = JobTestSupport.start();
        JobTestSupport.tapTool(activity, R.string.tool_merge);
        activity.findViewById(R.id.mainFab).performClick();
        activity.findViewById(R.id.PdfFromFile).performClick();
        JobTestSupport.answer(activity, JobTestSupport.uriResult(Uri.fromFile(a)));
        RecyclerView list = activity.findViewById(R.id.mergeListItem);
        JobTestSupport.waitFor("one row", () -> list.getAdapter().getItemCount() == 1);
        activity.findViewById(R.id.next_button).performClick();
        ShadowLooper.idleMainLooper();

        // The name field is still empty here, so the merge must be refused with an error on the
        // field's layout.
        activity.findViewById(R.id.mergePdf).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Please enter a file name", ((TextInputLayout) activity.findViewById(R.id.fileNameLayout)).getError().toString());
        // The pause and extra idle give any delayed start of the save picker time to happen, so
        // the null check means none started, not merely none yet.
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertEquals(null, Shadows.shadowOf(activity).peekNextStartedActivityForResult());

        ((TextView) activity.findViewById(R.id.fileName)).setText("locked");
        // Free uses spent: the limit dialog shows instead of a merge.
        SharedPreferences usage = activity.getSharedPreferences("usage_prefs", 0);
        // At a count of 5 the limit dialog shows instead of a merge; commit writes synchronously,
        // so the next tap reads the new value.
        usage.edit().putInt("usage_count", 5).commit();
        activity.findViewById(R.id.mergePdf).performClick();
        ShadowLooper.idleMainLooper();
        // The activity's primary navigation fragment is the nav host, and its primary navigation
        // fragment is the screen shown; that screen holds the limit dialog in its child manager
        // under the tag "limit".
        Fragment settings = activity.getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(settings.getChildFragmentManager().findFragmentByTag("limit") instanceof LimitReachedDialog);
        ((DialogFragment) settings.getChildFragmentManager().findFragmentByTag("limit")).dismiss();
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertEquals(null, Shadows.shadowOf(activity).peekNextStartedActivityForResult());
        // With one use left the next merge is allowed, and it should bring the count back to 5.
        usage.edit().putInt("usage_count", 4).commit();

        // Chooses the password option before the password is typed.
        activity.findViewById(R.id.radioButton).performClick();
        ((TextView) activity.findViewById(R.id.password)).setText("s3cret");
        activity.findViewById(R.id.mergePdf).performClick();
        File saved = new File(tmp.getRoot(), "locked.pdf");
        JobTestSupport.waitFor("the save picker", () -> Shadows.shadowOf(activity).peekNextStartedActivityForResult() != null);
        JobTestSupport.answer(activity, JobTestSupport.uriResult(Uri.fromFile(saved)));
        JobTestSupport.waitFor("the saved file", () -> JobTestSupport.saved(saved));
        // Opening without the password must throw BadPasswordException; reaching the next line
        // means the file was not encrypted.
        try {
            new PdfReader(saved.getAbsolutePath());
            throw new AssertionError("the merged file opened without its password");
        } catch (BadPasswordException expected) {
        }
        PdfReader reader = new PdfReader(saved.getAbsolutePath(), "s3cret".getBytes("UTF-8"));
        // The mask keeps the low bits that name the encryption algorithm and drops any flag bits
        // above them.
        assertEquals(PdfWriter.ENCRYPTION_AES_128, reader.getCryptoMode() & 7);
        assertEquals(2, reader.getNumberOfPages());
        assertEquals("A2", PdfTextExtractor.getTextFromPage(reader, 2).trim());
        reader.close();
        assertEquals("the merge counted as the last free use", 5, usage.getInt("usage_count", 0));
    }
}
