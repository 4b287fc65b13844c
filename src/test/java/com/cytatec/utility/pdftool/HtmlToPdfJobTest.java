/*
 * Drives the web-to-PDF screen with the WebView and PrintManager shadows from WebPrintShadows. The
 * first test types addresses, moves back and forward through history, and prints to the manager.
 * The second test enters from merge and checks that the printed file joins the merge list as a
 * one-page PDF. Page loads are completed through the WebView shadow's success callbacks before any
 * address is entered.
 */
package com.cytatec.utility.pdftool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** Web page to PDF (JOBS.md 9). The web engine and the print service are stood in (WebPrintShadows). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {WebPrintShadows.PrintingWebView.class, WebPrintShadows.RecordingPrintManager.class})
public class HtmlToPdfJobTest {
    @Test
    public void typedAddressLoadsWithHttpsHistoryMovesAndPrintReachesThePrintManager() throws Exception {
        AppCompatActivity activity = JobTestSupport.start();
        JobTestSupport.tapTool(activity, R.string.tool_html_to_pdf);
        assertEquals(R.id.htmlToPdfFragment, JobTestSupport.destination(activity));
        WebView web = activity.findViewById(R.id.webview);
        // Pages load (no network here: the engine stand-in reports each load as done).
        Shadows.shadowOf(web).performSuccessfulPageLoadClientCallbacks();
        EditText bar = activity.findViewById(R.id.textInputEditText);
        bar.setText("example.org/x");
        // An address typed without a scheme is loaded with https added in front.
        bar.onEditorAction(EditorInfo.IME_ACTION_GO);
        ShadowLooper.idleMainLooper();
        assertEquals("https://example.org/x", web.getUrl());
        // An address with an explicit http scheme loads as given, and the bar then shows the
        // loaded URL.
        bar.setText("http://127.0.0.1/y");
        activity.findViewById(R.id.goButton).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("http://127.0.0.1/y", web.getUrl());
        assertEquals("http://127.0.0.1/y", bar.getText().toString());
        // Back and forward each move one step between the two loads.
        activity.findViewById(R.id.backButton).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("https://example.org/x", web.getUrl());
        activity.findViewById(R.id.forwardButton).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("http://127.0.0.1/y", web.getUrl());

        // Printing hands the manager a job named Document and an adapter that holds this same
        // WebView.
        activity.findViewById(R.id.fab).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Document", WebPrintShadows.RecordingPrintManager.jobName);
        assertSame(web, ((WebPrintShadows.PageAdapter) WebPrintShadows.RecordingPrintManager.adapter).view);
    }

    @Test
    public void openedFromMergeThePageIsPrintedToAFileThatJoinsTheMergeList() throws Exception {
        AppCompatActivity activity = JobTestSupport.start();
        JobTestSupport.tapTool(activity, R.string.tool_merge);
        // The web-to-PDF action sits under the main floating button, so that button is opened
        // first.
        activity.findViewById(R.id.mainFab).performClick();
        activity.findViewById(R.id.webToPdfFab).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.htmlToPdfFragment, JobTestSupport.destination(activity));
        WebView web = activity.findViewById(R.id.webview);
        Shadows.shadowOf(web).performSuccessfulPageLoadClientCallbacks();
        EditText bar = activity.findViewById(R.id.textInputEditText);
        bar.setText("127.0.0.1/page");
        bar.onEditorAction(EditorInfo.IME_ACTION_GO);
        ShadowLooper.idleMainLooper();

        // Entered from merge, printing returns to the merge screen. The list fills later, so its
        // count is polled.
        activity.findViewById(R.id.fab).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.mergeFragment, JobTestSupport.destination(activity));
        RecyclerView list = activity.findViewById(R.id.mergeListItem);
        JobTestSupport.waitFor("the printed page in the list", () -> list.getAdapter().getItemCount() == 1);
        // The pending task is reached through the nav host's primary fragment and then the merge
        // fragment's view model.
        app.pdf.PdfDocument row = (app.pdf.PdfDocument) ((com.cytatec.utility.pdftool.merge.MergeFragment)
                activity.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getPrimaryNavigationFragment())
                .getViewModel().pendingTasks.get(0);
        PdfReader reader = new PdfReader(row.file.getAbsolutePath());
        assertEquals(1, reader.getNumberOfPages());
        // The expected page text is the word Page followed by the loaded URL, and the https prefix
        // confirms that the scheme was added.
        assertEquals("Page https://127.0.0.1/page", PdfTextExtractor.getTextFromPage(reader, 1).trim());
        reader.close();
    }
}
