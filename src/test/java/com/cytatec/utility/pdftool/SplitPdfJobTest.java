/*
 * Exercises the three split modes and the range editor against a ten-page PDF whose page n reads
 * "page n". Parts go into a folder offered through FolderProvider as a document tree.
 * saveIntoFolder waits for them, orders them by first page and turns each into a "pages a,b,c"
 * string with pageTexts, so expectations read as page lists. A joined or single-range result goes
 * through the single-file save picker instead. The gone-folder tests only check that the latest
 * toast is not the success message.
 */
package com.cytatec.utility.pdftool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Split PDF from the home grid: by ranges, into fixed-size parts, every page; parts saved into a picked folder. */
@RunWith(RobolectricTestRunner.class)
public class SplitPdfJobTest {
    /**
     * A fresh root for each test, removed afterwards; it holds the input PDF and every output.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Builds the ten-page input, opens Split, picks the file and waits for the settings screen
     * with its three mode rows.
     */
    private AppCompatActivity openTen() throws Exception {
        String[] texts = new String[10];
        for (int i = 0; i < 10; i++) texts[i] = "page " + (i + 1);
        File in = JobTestSupport.pdf(tmp.getRoot(), "ten.pdf", texts);
        AppCompatActivity activity = JobTestSupport.start();
        JobTestSupport.tapTool(activity, R.string.tool_split);
        activity.findViewById(R.id.selectPdf).performClick();
        JobTestSupport.answer(activity, JobTestSupport.uriResult(Uri.fromFile(in)));
        JobTestSupport.waitFor("the split options", () -> JobTestSupport.destination(activity) == R.id.splitSettingsFragment);
        return activity;
    }

    /** Answers the folder picker with a folder of a test documents provider and returns the page texts of each saved file. */
    private List<String> saveIntoFolder(AppCompatActivity activity, int files) throws Exception {
        // TemporaryFolder.newFolder fails if the name already exists, so each test can use this
        // once.
        File folder = tmp.newFolder("out");
        Uri tree = FolderProvider.tree(folder);
        JobTestSupport.waitFor("the folder picker", () -> Shadows.shadowOf(activity).peekNextStartedActivityForResult() != null);
        JobTestSupport.answer(activity, JobTestSupport.uriResult(tree));
        // Waits for both the right count and every file passing saved, so no partly written part
        // is read.
        JobTestSupport.waitFor(files + " saved files", () -> folder.listFiles().length == files
                && Arrays.stream(folder.listFiles()).allMatch(JobTestSupport::saved));
        List<String> parts = new ArrayList<>();
        File[] saved = folder.listFiles();
        // listFiles gives no defined order, so parts are sorted by the first page they hold.
        Arrays.sort(saved, (a, b) -> Long.compare(firstPage(a), firstPage(b)));
        for (File file : saved) parts.add(pageTexts(file));
        return parts;
    }

    private static long firstPage(File file) {
        try {
            // Reads the first number after "pages ". For example, "pages 4,5,6" splits at the
            // space into "4,5,6", then at the comma into "4". A failure becomes an AssertionError
            // because the comparator cannot throw checked exceptions.
            return Long.parseLong(pageTexts(file).split(" ")[1].split(",")[0]);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    static String pageTexts(File file) throws Exception {
        PdfReader reader = new PdfReader(file.getPath());
        StringBuilder text = new StringBuilder("pages");
        // Strips "page " from each page's text and joins the results: a space before the first,
        // commas after. A part holding pages 9 and 10 gives "pages 9,10".
        for (int i = 1; i <= reader.getNumberOfPages(); i++)
            text.append(i == 1 ? " " : ",").append(PdfTextExtractor.getTextFromPage(reader, i).replace("page ", "").trim());
        reader.close();
        return text.toString();
    }

    /** On the ranges screen, adds a second range and sets the first one's end and the second one's start. */
    static void twoRanges(AppCompatActivity activity, String firstEnd, String secondStart) throws Exception {
        // menu1 is the ranges mode, and its parentLayout row is what takes the click.
        activity.findViewById(R.id.menu1).findViewById(R.id.parentLayout).performClick();
        JobTestSupport.waitFor("the ranges screen", () -> JobTestSupport.destination(activity) == R.id.splitRangeFragment);
        activity.findViewById(R.id.addPageRange).performClick();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // getChildAt indexes laid-out rows, so the test waits until both range rows are children
        // before editing them.
        JobTestSupport.waitFor("two ranges", () -> list.getChildCount() == 2);
        list.getChildAt(0).findViewById(R.id.toPage).performClick();
        // answerTextDialog enters the value into the number dialog the click just opened.
        JobTestSupport.answerTextDialog(firstEnd);
        list.getChildAt(1).findViewById(R.id.fromPage).performClick();
        JobTestSupport.answerTextDialog(secondStart);
    }

    @Test
    public void byRangesGivesOneFilePerRangeInThePickedFolder() throws Exception {
        AppCompatActivity activity = openTen();
        twoRanges(activity, "3", "4");

        activity.findViewById(R.id.splitButton).performClick();
        // The first range is 1..3; the second starts at 4 and, as the result shows, keeps its end
        // at page 10.
        assertEquals(Arrays.asList("pages 1,2,3", "pages 4,5,6,7,8,9,10"), saveIntoFolder(activity, 2));
    }

    @Test
    public void fixedSizeGivesPartsOfThatManyPagesAndAShorterLastOne() throws Exception {
        AppCompatActivity activity = openTen();
        activity.findViewById(R.id.menu2).findViewById(R.id.parentLayout).performClick();
        JobTestSupport.waitFor("the fixed-size screen", () -> JobTestSupport.destination(activity) == R.id.splitFixedFragment);
        activity.findViewById(R.id.fixedButton).performClick();
        // A part size of 4 over ten pages gives parts of 4, 4 and 2 pages.
        JobTestSupport.answerTextDialog("4");

        activity.findViewById(R.id.splitPdf).performClick();
        assertEquals(Arrays.asList("pages 1,2,3,4", "pages 5,6,7,8", "pages 9,10"), saveIntoFolder(activity, 3));
    }

    @Test
    public void everyPageNeedsItsBoxTickedThenGivesOneFilePerPage() throws Exception {
        AppCompatActivity activity = openTen();
        View split = activity.findViewById(R.id.splitPdf);
        // Split stays disabled until the every-page row (menu3) is chosen.
        assertFalse("Split waits for the box", split.isEnabled());
        activity.findViewById(R.id.menu3).findViewById(R.id.parentLayout).performClick();
        assertTrue(split.isEnabled());

        split.performClick();
        List<String> parts = saveIntoFolder(activity, 10);
        // After sorting by first page, part i holds only page i + 1.
        for (int i = 0; i < 10; i++) assertEquals("pages " + (i + 1), parts.get(i));
        assertEquals(activity.getString(R.string.split_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theSwitchJoinsTheRangesIntoOneDocument() throws Exception {
        AppCompatActivity activity = openTen();
        twoRanges(activity, "2", "9");
        // With the switch on, ranges 1..2 and 9..10 become one document, saved through the
        // single-file picker rather than the folder picker.
        activity.findViewById(R.id.switchOption).performClick();

        activity.findViewById(R.id.splitButton).performClick();
        File out = new File(tmp.getRoot(), "joined.pdf");
        JobTestSupport.waitFor("the save picker", () -> Shadows.shadowOf(activity).peekNextStartedActivityForResult() != null);
        JobTestSupport.answer(activity, JobTestSupport.uriResult(Uri.fromFile(out)));
        JobTestSupport.waitFor("the saved file", () -> JobTestSupport.saved(out));
        assertEquals("pages 1,2,9,10", pageTexts(out));
    }

    /** Answers the folder picker with a folder that is gone by then, so no part can be created in it: no success is told. */
    private void saveIntoGoneFolder(AppCompatActivity activity) throws Exception {
        File folder = tmp.newFolder("gone");
        // The tree Uri is made while the directory exists; deleting it afterwards leaves a Uri in
        // which no part can be created.
        Uri tree = FolderProvider.tree(folder);
        assertTrue(folder.delete());
        JobTestSupport.waitFor("the folder picker", () -> Shadows.shadowOf(activity).peekNextStartedActivityForResult() != null);
        JobTestSupport.answer(activity, JobTestSupport.uriResult(tree));
        assertNotEquals(activity.getString(R.string.split_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void everyPageIntoAFolderThatTakesNoFilesIsNotToldAsSuccess() throws Exception {
        AppCompatActivity activity = openTen();
        activity.findViewById(R.id.menu3).findViewById(R.id.parentLayout).performClick();
        activity.findViewById(R.id.splitPdf).performClick();
        saveIntoGoneFolder(activity);
    }

    @Test
    public void fixedSizeIntoAFolderThatTakesNoFilesIsNotToldAsSuccess() throws Exception {
        AppCompatActivity activity = openTen();
        activity.findViewById(R.id.menu2).findViewById(R.id.parentLayout).performClick();
        JobTestSupport.waitFor("the fixed-size screen", () -> JobTestSupport.destination(activity) == R.id.splitFixedFragment);
        // Fixed-size mode runs here with its preset part size, since no size is entered.
        activity.findViewById(R.id.splitPdf).performClick();
        saveIntoGoneFolder(activity);
    }

    /** PageRangeInputHandler's rules: start within 1..pages pushes the end up; an end before the start or past the
     * pages is refused, so is a start past the pages; the last range cannot be deleted. */
    @Test
    public void rangeEditsOutsideTheDocumentAreRefusedAndOneRangeAlwaysStays() throws Exception {
        AppCompatActivity activity = openTen();
        activity.findViewById(R.id.menu1).findViewById(R.id.parentLayout).performClick();
        JobTestSupport.waitFor("the ranges screen", () -> JobTestSupport.destination(activity) == R.id.splitRangeFragment);
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        JobTestSupport.waitFor("one range", () -> list.getChildCount() == 1);
        // A new document starts with a single range covering every page.
        assertEquals("From page 1 To page 10", range(list));

        list.getChildAt(0).findViewById(R.id.toPage).performClick();
        JobTestSupport.answerTextDialog("3");
        list.getChildAt(0).findViewById(R.id.fromPage).performClick();
        JobTestSupport.answerTextDialog("7");
        // Start 7 on range 1..3 lies past the end, so the end is pushed up to 7.
        assertEquals("start past the end pushes the end", "From page 7 To page 7", range(list));
        list.getChildAt(0).findViewById(R.id.toPage).performClick();
        // The following edits are all refused: end 5 is before the start, start 11 and end 11 are
        // past page 10, and start 0 is below page 1, so 7..7 stays.
        JobTestSupport.answerTextDialog("5");
        list.getChildAt(0).findViewById(R.id.fromPage).performClick();
        JobTestSupport.answerTextDialog("11");
        list.getChildAt(0).findViewById(R.id.toPage).performClick();
        JobTestSupport.answerTextDialog("11");
        list.getChildAt(0).findViewById(R.id.fromPage).performClick();
        JobTestSupport.answerTextDialog("0");
        assertEquals("From page 7 To page 7", range(list));

        // Deleting the only range is refused, so the count stays at 1.
        list.getChildAt(0).findViewById(R.id.delete).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, list.getAdapter().getItemCount());
        // One range, with the switch untouched, still goes through the single-file save picker.
        activity.findViewById(R.id.splitButton).performClick();
        File out = new File(tmp.getRoot(), "one.pdf");
        JobTestSupport.waitFor("the save picker", () -> Shadows.shadowOf(activity).peekNextStartedActivityForResult() != null);
        JobTestSupport.answer(activity, JobTestSupport.uriResult(Uri.fromFile(out)));
        JobTestSupport.waitFor("the saved file", () -> JobTestSupport.saved(out));
        assertEquals("a single range is saved as one document", "pages 7", pageTexts(out));
    }

    private static String range(RecyclerView list) {
        // Idling first lets pending dialog answers bind into the row before its labels are read.
        ShadowLooper.idleMainLooper();
        View row = list.getChildAt(0);
        return ((TextView) row.findViewById(R.id.fromPage)).getText() + " " + ((TextView) row.findViewById(R.id.toPage)).getText();
    }
}
