/*
 * Tests the free-use limit through the rotate tool. openRotate takes a generated two-page PDF to
 * the rotate settings screen. rotate taps Rotate and either finds the "limit" dialog, giving -1,
 * or answers the save picker and reads back the saved first page's rotation. The limit state lives
 * in the "usage_prefs" preferences (usage_count, reward_count), which tests seed directly, and in
 * BillingConnection.answerPaid, which unpaid resets after every test so a premium answer never
 * carries into the next one.
 */
package com.cytatec.utility.pdftool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import app.store.BillingConnection;
import com.itextpdf.text.pdf.PdfReader;
import java.io.File;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Issue 29: the free-use limit of the gated tools (rotate here), the limit dialog and its ad path (no ad ever loads). */
@RunWith(RobolectricTestRunner.class)
public class UsageLimitJobTest {
    /**
     * A fresh folder per test, deleted afterwards, holds the input and every saved copy.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * Counts saves so each rotate writes a new file: out1.pdf, out2.pdf and so on.
     */
    private int saves;

    @After
    public void unpaid() {
        BillingConnection.answerPaid(false);
    }

    AppCompatActivity openRotate() throws Exception {
        AppCompatActivity activity = JobTestSupport.start();
        File input = JobTestSupport.pdf(tmp.getRoot(), "in.pdf", "one", "two");
        JobTestSupport.tapTool(activity, R.string.tool_rotate);
        activity.findViewById(R.id.selectPdf).performClick();
        JobTestSupport.answer(activity, JobTestSupport.uriResult(Uri.fromFile(input)));
        // Picking the file navigates on a later looper turn, so the test waits for the settings
        // destination.
        JobTestSupport.waitFor("rotate settings", () -> JobTestSupport.destination(activity) == R.id.rotatePdfSettingsFragment);
        return activity;
    }

    /** Taps Rotate; when the rotation runs, answers its save picker and returns the saved first page's rotation, else -1. */
    int rotate(AppCompatActivity activity) throws Exception {
        ShadowActivity shadow = Shadows.shadowOf(activity);
        // Drains intents started earlier, such as the PDF picker from openRotate, so only those
        // started by this tap are examined below.
        while (shadow.getNextStartedActivityForResult() != null) { }
        activity.findViewById(R.id.btnRotate).performClick();
        ShadowLooper.idleMainLooper();
        // A showing limit dialog means the rotation never ran and no save picker will come, so -1
        // is returned at once.
        if (limitDialog(activity) != null) return -1;
        File out = new File(tmp.getRoot(), "out" + (++saves) + ".pdf");
        // A one-element array lets the lambda store the intent it found, since a captured local
        // must stay effectively final.
        ShadowActivity.IntentForResult[] save = new ShadowActivity.IntentForResult[1];
        JobTestSupport.waitFor("the save picker", () -> {
            ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
            // getNextStartedActivityForResult removes each intent it returns, so anything other
            // than the create-document request is dropped here.
            if (started != null && Intent.ACTION_CREATE_DOCUMENT.equals(started.intent.getAction())) save[0] = started;
            return save[0] != null;
        });
        // Delivers the chosen file to the activity as the result of the save request.
        shadow.receiveResult(save[0].intent, Activity.RESULT_OK, JobTestSupport.uriResult(Uri.fromFile(out)));
        // The saved toast is the only signal here that the write finished.
        JobTestSupport.waitFor("the saved copy", () -> activity.getString(R.string.document_saved).equals(ShadowToast.getTextOfLatestToast()));
        // Without the reset, the next call's wait would see this toast and read the file too
        // early.
        ShadowToast.reset();
        PdfReader reader = new PdfReader(out.getAbsolutePath());
        try {
            // Page numbers start at 1; the rotation is in degrees, 90 after one rotate.
            return reader.getPageRotation(1);
        } finally {
            reader.close();
        }
    }

    static DialogFragment limitDialog(AppCompatActivity activity) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_container);
        // The dialog lives in the nav host's child fragment manager under the tag "limit"; the
        // host fragment must exist, or this call fails on null.
        return (DialogFragment) host.getChildFragmentManager().findFragmentByTag("limit");
    }

    static SharedPreferences usage(Activity activity) {
        // Mode 0 is MODE_PRIVATE; these are the counters the limit reads and writes.
        return activity.getSharedPreferences("usage_prefs", 0);
    }

    @Test
    public void fiveRotationsGoThroughTheSixthShowsTheLimitDialogWhoseAdFails() throws Exception {
        AppCompatActivity activity = openRotate();
        // A fresh install gets exactly five uses: calls 1 to 5 each save a page rotated 90
        // degrees, and the sixth returns -1.
        for (int i = 1; i <= 5; i++) assertEquals("rotation " + i, 90, rotate(activity));
        assertEquals(-1, rotate(activity));
        DialogFragment dialog = limitDialog(activity);
        assertNotNull("the sixth rotation shows the limit dialog", dialog);

        dialog.requireDialog().findViewById(R.id.btnWatchAd).performClick();
        ShadowLooper.idleMainLooper();
        // No ad ever loads in this test setup, so Watch Ad ends in this toast and grants nothing.
        assertEquals("Failed to show Ad, please try again", ShadowToast.getTextOfLatestToast());
        assertEquals(0, usage(activity).getInt("reward_count", 0));
        // Later dismisses the dialog; the next check confirms it is gone.
        dialog.requireDialog().findViewById(R.id.btnLater).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(limitDialog(activity));
        // This blocked call shows the dialog again, which the Upgrade tap below uses.
        assertEquals("the failed ad added no use", -1, rotate(activity));

        limitDialog(activity).requireDialog().findViewById(R.id.btnUpgrade).performClick();
        ShadowLooper.idleMainLooper();
        // Upgrade navigates to the billing screen.
        assertEquals(R.id.billingFragment, JobTestSupport.destination(activity));
    }

    @Test
    public void anEarnedUseIsSpentAfterTheFreeOnesAndThenTheLimitHoldsAgain() throws Exception {
        AppCompatActivity activity = openRotate();
        // Five uses means the free ones are spent; one earned use lets exactly one more rotation
        // through.
        usage(activity).edit().putInt("usage_count", 5).putInt("reward_count", 1).commit();
        assertEquals(90, rotate(activity));
        // The earned use is spent (1 to 0), so the next rotation is refused.
        assertEquals(0, usage(activity).getInt("reward_count", 0));
        assertEquals(-1, rotate(activity));
    }

    @Test
    public void aPremiumUserIsNeverStopped() throws Exception {
        BillingConnection.answerPaid(true);
        AppCompatActivity activity = openRotate();
        // The paid answer arrives asynchronously; waiting for addFree in "benime_preference" keeps
        // the taps from running before premium is recorded.
        JobTestSupport.waitFor("premium from the store", () -> activity.getSharedPreferences("benime_preference", 0).getBoolean("addFree", false));
        // A count of 5 would block a free user, so two passing rotations show that premium skips
        // the limit.
        usage(activity).edit().putInt("usage_count", 5).commit();
        assertEquals(90, rotate(activity));
        assertEquals(90, rotate(activity));
        assertNull(limitDialog(activity));
    }
}
