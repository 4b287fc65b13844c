/*
 * Covers the Text to PDF editor reached two ways. From the home grid, its toolbar sends commands
 * to the WYSIWYG view and the fab hands the editor to printing, with Back guarded by a confirm
 * dialog. From Merge, the printed PDF comes back as the first entry of the merge list. The Config
 * line installs WebPrintShadows' PrintingWebView and RecordingPrintManager, which the tests read
 * for the last evaluated script and the print adapter.
 */
package com.cytatec.utility.pdftool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.cytatec.utility.pdftool.merge.MergeFragment;
import com.github.onecode369.wysiwyg.WYSIWYG;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Text to PDF (JOBS.md 8). The editor page and the print service are stood in (WebPrintShadows). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {WebPrintShadows.PrintingWebView.class, WebPrintShadows.RecordingPrintManager.class})
public class TextToPdfJobTest {
    @Test
    public void boldButtonFormatsTheTextAndTheFabPrintsTheEditor() throws Exception {
        AppCompatActivity activity = JobTestSupport.start();
        JobTestSupport.tapTool(activity, R.string.tool_text_to_pdf);
        assertEquals(R.id.textToPdfFragment, JobTestSupport.destination(activity));
        WYSIWYG editor = activity.findViewById(R.id.editor);
        editor.setHtml("Hello world");
        activity.findViewById(R.id.action_bold).performClick();
        // Toolbar actions run as JavaScript exec calls in the editor's WebView, and the shadow
        // keeps the last script evaluated.
        assertEquals("exec('bold',null);", Shadows.shadowOf(editor).getLastEvaluatedJavascript());
        activity.findViewById(R.id.action_heading2).performClick();
        assertEquals("exec('formatBlock','<h2>');", Shadows.shadowOf(editor).getLastEvaluatedJavascript());

        activity.findViewById(R.id.fab).performClick();
        ShadowLooper.idleMainLooper();
        // The print adapter recorded in RecordingPrintManager's static field must wrap this same
        // editor view.
        assertSame(editor, ((WebPrintShadows.PageAdapter) WebPrintShadows.RecordingPrintManager.adapter).view);

        // Back asks first; Discard leaves the editor.
        activity.getOnBackPressedDispatcher().onBackPressed();
        // Back does not leave at once: the destination stays on the editor and a dialog shows.
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.textToPdfFragment, JobTestSupport.destination(activity));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The positive button discards the text and returns to FirstFragment.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.FirstFragment, JobTestSupport.destination(activity));
    }

    @Test
    public void openedFromMergeTheTextIsPrintedToAFileThatJoinsTheMergeList() throws Exception {
        AppCompatActivity activity = JobTestSupport.start();
        JobTestSupport.tapTool(activity, R.string.tool_merge);
        // mainFab opens the menu that holds textToPdfFab.
        activity.findViewById(R.id.mainFab).performClick();
        activity.findViewById(R.id.textToPdfFab).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.textToPdfFragment, JobTestSupport.destination(activity));
        WYSIWYG editor = activity.findViewById(R.id.editor);
        editor.setHtml("Notes for <b>merge</b>");

        activity.findViewById(R.id.fab).performClick();
        ShadowLooper.idleMainLooper();
        // After printing, navigation returns to merge rather than staying in the editor.
        assertEquals(R.id.mergeFragment, JobTestSupport.destination(activity));
        RecyclerView list = activity.findViewById(R.id.mergeListItem);
        JobTestSupport.waitFor("the text PDF in the list", () -> list.getAdapter().getItemCount() == 1);
        // The merge fragment's view model keeps the new entry as the first of pendingTasks; its
        // file is the printed PDF.
        app.pdf.PdfDocument row = (app.pdf.PdfDocument) ((MergeFragment) activity.getSupportFragmentManager()
                .getPrimaryNavigationFragment().getChildFragmentManager().getPrimaryNavigationFragment()).getViewModel().pendingTasks.get(0);
        PdfReader reader = new PdfReader(row.file.getAbsolutePath());
        assertEquals(1, reader.getNumberOfPages());
        // Bold markup leaves only plain text, one page of "Notes for merge".
        assertEquals("Notes for merge", PdfTextExtractor.getTextFromPage(reader, 1).trim());
        reader.close();
    }
}
