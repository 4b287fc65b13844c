/*
 * Drives the app from Robolectric tests the way a user would: start it, tap tiles, answer the
 * activities it starts for a result, fill text dialogs, and poll for work that finishes off the
 * main thread. Each step that changes the UI is followed by idling the main looper, so posted
 * clicks, navigation and result callbacks have run before the caller inspects views. waitFor and
 * saved together let a test block until a background save has written a complete file, and pdf
 * builds the input documents the tests pick.
 */
package com.cytatec.utility.pdftool;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import com.itextpdf.text.Document;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.PdfWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/** What the job tests share: start the app, tap a home tool, answer pickers, wait for background work. */
public final class JobTestSupport {
    private JobTestSupport() {}

    /** The app as Android starts it, onboarding already seen. */
    public static AppCompatActivity start() throws Exception {
        return (AppCompatActivity) AppStartTest.launch(true);
    }

    /**
     * Tests compare this against R.id destination ids to see which screen a tap led to.
     */
    public static int destination(Activity activity) {
        return Navigation.findNavController(activity, R.id.nav_host_fragment_container).getCurrentDestination().getId();
    }

    /** Taps the home grid tile whose title is the given string, as a user does. */
    public static void tapTool(Activity activity, int titleId) {
        String title = activity.getString(titleId);
        RecyclerView grid = activity.findViewById(R.id.pdfTools);
        // Scrolling to each position and then idling makes the RecyclerView lay out that row,
        // because findViewHolderForAdapterPosition returns null for rows that are not laid out;
        // the null check skips any row that still is not.
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            grid.scrollToPosition(i);
            ShadowLooper.idleMainLooper();
            RecyclerView.ViewHolder holder = grid.findViewHolderForAdapterPosition(i);
            // The whole title must match, so a tile whose text only contains it is passed over;
            // the first match in adapter order is clicked.
            if (holder != null && hasText(holder.itemView, title)) {
                holder.itemView.performClick();
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("no tool titled " + title);
    }

    /**
     * Depth-first search for a TextView whose whole text equals the string; contentEquals compares
     * the CharSequence, so styled text still matches.
     */
    static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                if (hasText(((ViewGroup) view).getChildAt(i), text)) return true;
        return false;
    }

    /** Answers the picker (or other activity) the app started last with RESULT_OK and the given data. */
    public static Intent answer(Activity activity, Intent data) {
        ShadowActivity shadow = Shadows.shadowOf(activity);
        // Taking the request removes it from Robolectric's queue, so a second call answers the
        // next request rather than this one again.
        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        assertTrue("the app started no activity for a result", started != null);
        shadow.receiveResult(started.intent, Activity.RESULT_OK, data);
        ShadowLooper.idleMainLooper();
        // Returned so a test can check how the app asked, for example its action and its suggested
        // title.
        return started.intent;
    }

    public static Intent uriResult(Uri uri) {
        return new Intent().setData(uri);
    }

    /** Runs the main looper until the condition holds: coroutines on Dispatchers.IO run on real threads. */
    public static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        // 500 rounds with a 20 ms sleep give about ten seconds plus idling time before failing;
        // idling each round runs the main-thread code that background work posts back, which the
        // condition may depend on.
        for (int i = 0; i < 500; i++) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) return;
            Thread.sleep(20);
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    /** True once a saved file is whole: a PDF up to its closing %%EOF, any other file once it has bytes. */
    public static boolean saved(File file) {
        try {
            // A missing file throws here and counts as not saved, so waitFor keeps polling;
            // ISO-8859-1 maps every byte to one char, so binary PDF content decodes without loss.
            byte[] bytes = Files.readAllBytes(file.toPath());
            String text = new String(bytes, StandardCharsets.ISO_8859_1);
            // A PDF still being written starts with %PDF but has no %%EOF yet, so this stays false
            // until its writer finishes; trim drops the line break after the marker, and an empty
            // file is never saved.
            return bytes.length > 0 && (!text.startsWith("%PDF") || text.trim().endsWith("%%EOF"));
        } catch (IOException e) {
            return false;
        }
    }

    /** A real PDF with one page per text. */
    public static File pdf(File dir, String name, String... pageTexts) throws Exception {
        File file = new File(dir, name);
        // Open already begins the first page, so a new page is started only before each later
        // text, and n texts give n pages of iText's default size.
        Document document = new Document();
        PdfWriter.getInstance(document, new FileOutputStream(file));
        document.open();
        for (int i = 0; i < pageTexts.length; i++) {
            if (i > 0) document.newPage();
            document.add(new Paragraph(pageTexts[i]));
        }
        document.close();
        return file;
    }

    /** Types the text into the first text field of the dialog shown last and presses its positive button. */
    public static void answerTextDialog(String text) {
        // Uses the dialog Robolectric saw shown most recently, so it must be called right after
        // the app opens the text dialog.
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        firstEditText(dialog.getWindow().getDecorView()).setText(text);
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Depth-first, in child order; null when the tree holds no EditText.
     */
    static android.widget.EditText firstEditText(View view) {
        if (view instanceof android.widget.EditText) return (android.widget.EditText) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                android.widget.EditText found = firstEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        return null;
    }
}
