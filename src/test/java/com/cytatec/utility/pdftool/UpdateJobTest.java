/*
 * Drives MainActivity under Robolectric against the FakeAppUpdateManager returned by
 * PrintResultCallback.playStore, so the assertions only hold if the activity talks to that same
 * manager. The single test makes three launches: one with no update, one with an update available,
 * where the fake is taken through accept, download and completion, and a last one, where RESTART
 * is tapped. find and shown locate visible snackbar text in the window's view tree. open marks
 * onboarding finished before each launch, and each activity is destroyed before the next is
 * opened.
 */
package com.cytatec.utility.pdftool;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import appupdate.PrintResultCallback;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** Job 21: the flexible in-app update against Play Core's fake update manager (the Play Store stand-in). */
@RunWith(RobolectricTestRunner.class)
public class UpdateJobTest {
    /**
     * Must match the snackbar text character for character, because find compares with
     * contentEquals.
     */
    static final String DOWNLOADED = "An update has just been downloaded.";

    static TextView find(View view, String text) {
        // isShown keeps a hidden view with the same text from matching, and contentEquals lets
        // styled CharSequence text match by its characters alone.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) return (TextView) view;
        // Depth-first in child order: the first visible match wins, and null comes back when no
        // view matches.
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    static TextView shown(Activity activity, String text) {
        // Advancing the main looper's clock one second runs the delayed posts of the slide-in
        // animation before the tree is searched.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the snackbar slides in
        return find(activity.getWindow().getDecorView(), text);
    }

    static ActivityController<MainActivity> open() {
        // commit, unlike apply, writes synchronously, so the flag is stored before setup builds
        // the activity.
        RuntimeEnvironment.getApplication().getSharedPreferences("onboarding", 0).edit().putBoolean("finished", true).commit();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Runs work the activity posted during setup, such as the update check's callbacks, before
        // the caller asserts.
        ShadowLooper.idleMainLooper();
        return controller;
    }

    @Test
    public void anAvailableUpdateStartsDownloadedOffersRestartAndRestartInstalls() throws Exception {
        FakeAppUpdateManager store = PrintResultCallback.playStore(RuntimeEnvironment.getApplication());
        ActivityController<MainActivity> plain = open();
        // The fake shows its confirmation dialog only when the app starts an update flow, so false
        // means none was started.
        assertFalse("no update: no update flow", store.isConfirmationDialogVisible());
        assertNull("no update: no snackbar", shown(plain.get(), DOWNLOADED));
        // Tearing the first activity down keeps its listeners out of the next launch.
        plain.pause().stop().destroy();

        // The fake now reports version code 2 as available.
        store.setUpdateAvailable(2);
        ActivityController<MainActivity> opened = open();
        assertTrue("an available update starts the flexible flow on start", store.isConfirmationDialogVisible());
        // Each call moves the fake's install status one step forward: accepted, downloading,
        // downloaded.
        store.userAcceptsUpdate();
        store.downloadStarts();
        store.downloadCompletes();
        // downloadCompletes notifies registered listeners, and shown idles the looper so the
        // listener's snackbar appears.
        assertNotNull("the registered listener offers the restart", shown(opened.get(), DOWNLOADED));
        opened.pause().stop().destroy();

        // Back in the app later: the resume check finds the downloaded update.
        Activity later = open().get();
        // This activity registered after the download finished, so the snackbar here must come
        // from its own status check on resume.
        assertNotNull(shown(later, DOWNLOADED));
        TextView restart = shown(later, "RESTART");
        assertNotNull(restart);
        // Before the tap the fake has not begun installing.
        assertFalse(store.isInstallSplashScreenVisible());
        restart.performClick();
        ShadowLooper.idleMainLooper();
        // The fake shows its install splash screen once the app completes the update.
        assertTrue("RESTART completes the update", store.isInstallSplashScreenVisible());
    }
}
