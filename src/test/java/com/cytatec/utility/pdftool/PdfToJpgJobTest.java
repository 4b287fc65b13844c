/*
 * Tests conversion of a PDF into one image per page through the UI: the PDF picker first, then a
 * folder picker answered with a tree Uri for a temporary folder. The first test checks file names
 * and pixel sizes. The second cancels while pages are still rendering and checks that no folder is
 * asked for, that no page images are left in the system temp directory, and that closing the
 * pending document releases its file descriptors.
 */
package com.cytatec.utility.pdftool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import androidx.appcompat.app.AppCompatActivity;
import app.pdf.PdfDocument;
import com.itextpdf.text.Document;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import android.content.DialogInterface;
import androidx.appcompat.app.AlertDialog;
import com.cytatec.utility.pdftool.pdftojpg.PdfToJpgFragment;
import org.robolectric.shadows.ShadowDialog;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** PDF → JPG (issue 20): each page rendered at 160 dpi and written as an image into the folder the user picks. */
@RunWith(RobolectricTestRunner.class)
public class PdfToJpgJobTest {
    @Rule public TemporaryFolder temp = new TemporaryFolder();

    /**
     * Sizes in points, portrait, landscape and a smaller portrait, so each output size shows that
     * its own page's size was used.
     */
    static final Rectangle[] SIZES = {new Rectangle(595, 842), new Rectangle(842, 595), new Rectangle(288, 432)};

    File threePages() throws Exception {
        File file = temp.newFile("in.pdf");
        Document document = new Document(SIZES[0]);
        PdfWriter.getInstance(document, new FileOutputStream(file));
        document.open();
        for (int i = 0; i < SIZES.length; i++) {
            // setPageSize applies to the next page started, so it is called before newPage; the
            // first page already has SIZES[0] from the constructor.
            document.setPageSize(SIZES[i]);
            if (i > 0) document.newPage();
            document.add(new Paragraph("page " + (i + 1)));
        }
        document.close();
        return file;
    }

    @Test
    public void threePagesBecomeThreeImagesOfThePageSizeAt160DpiInThePickedFolder() throws Exception {
        AppCompatActivity activity = JobTestSupport.start();
        JobTestSupport.tapTool(activity, R.string.tool_pdf_to_jpg);
        activity.findViewById(R.id.pdfToImage).performClick();
        JobTestSupport.answer(activity, JobTestSupport.uriResult(Uri.fromFile(threePages())));
        JobTestSupport.waitFor("the folder picker", () -> Shadows.shadowOf(activity).peekNextStartedActivityForResult() != null);
        File folder = temp.newFolder("images");
        JobTestSupport.answer(activity, JobTestSupport.uriResult(FolderProvider.tree(folder)));

        // The images must already be written once the folder answer has been handled, numbered
        // from 1.
        String[] names = folder.list();
        // Sorting lines the names up with SIZES, which holds while there are fewer than ten pages.
        Arrays.sort(names);
        assertEquals(Arrays.asList("page_1.jpg", "page_2.jpg", "page_3.jpg"), Arrays.asList(names));
        for (int i = 0; i < SIZES.length; i++) {
            Bitmap image = BitmapFactory.decodeFile(new File(folder, names[i]).getPath());
            assertNotNull(names[i] + " is no image", image);
            // The cast truncates the point size before integer arithmetic: 595 × 160 / 72 = 1322,
            // 842 gives 1871, and 288 × 432 gives 640 × 960.
            assertEquals(names[i], (int) SIZES[i].getWidth() * 160 / 72, image.getWidth());
            assertEquals(names[i], (int) SIZES[i].getHeight() * 160 / 72, image.getHeight());
        }
    }

    /**
     * Names beginning with pdf_page, compared before and after a run to find the ones it added.
     */
    static Set<String> pageImages(File dir) {
        Set<String> names = new HashSet<>();
        for (String name : dir.list()) if (name.startsWith("pdf_page")) names.add(name);
        return names;
    }

    @Test
    public void cancellingTheRenderLeavesNoImagesAndAsksForNoFolder() throws Exception {
        // The system temp directory is shared, so only names absent before the run count as left
        // behind.
        File tmp = new File(System.getProperty("java.io.tmpdir"));
        Set<String> before = pageImages(tmp);
        AppCompatActivity activity = JobTestSupport.start();
        JobTestSupport.tapTool(activity, R.string.tool_pdf_to_jpg);
        activity.findViewById(R.id.pdfToImage).performClick();
        File pdf = JobTestSupport.pdf(temp.getRoot(), "in.pdf", "1", "2", "3", "4", "5", "6");
        JobTestSupport.answer(activity, JobTestSupport.uriResult(Uri.fromFile(pdf)));
        // Waiting for a first new image makes sure the render has started before it is cancelled;
        // six pages give it more to do.
        JobTestSupport.waitFor("a first page image", () -> !before.containsAll(pageImages(tmp)));

        AlertDialog progress = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        // Cancels the render through the progress dialog's negative button.
        progress.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The screen is the first fragment in the nav host's child manager, and its view model
        // exposes the render job and the pending document.
        PdfToJpgFragment screen = (PdfToJpgFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_container).getChildFragmentManager().getFragments().get(0);
        // Checks run only after the job has completed, so whatever it does on cancel has finished.
        JobTestSupport.waitFor("the render to stop", () -> screen.getViewModel().getJob().isCompleted());

        assertFalse("progress dialog closed", progress.isShowing());
        assertNull("no folder picker", Shadows.shadowOf(activity).peekNextStartedActivityForResult());
        Set<String> left = pageImages(tmp);
        left.removeAll(before);
        assertEquals("page images left behind", new HashSet<>(), left);
        // The cancelled render leaves a pending document; closing it must release every descriptor
        // on its file.
        PdfDocument document = screen.getViewModel().getPending().getValue();
        document.close();
        assertEquals("descriptors left open once the document is closed", 0, openDescriptors(document.file));
    }

    /** How many of this process's open descriptors point at the file. */
    static int openDescriptors(File file) throws Exception {
        int count = 0;
        // Each entry in /proc/self/fd, a Linux path, is a symbolic link to the open file.
        // toRealPath resolves the file the same way so that the paths compare equal, and a
        // descriptor closed between listing and reading throws and is skipped.
        for (File fd : new File("/proc/self/fd").listFiles()) {
            try {
                if (Files.readSymbolicLink(fd.toPath()).equals(file.toPath().toRealPath())) count++;
            } catch (IOException closedMeanwhile) {
                // not open any more
            }
        }
        return count;
    }
}
