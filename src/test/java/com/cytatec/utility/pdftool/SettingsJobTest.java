/*
 * Checks the settings screen reached from the toolbar: theme, language, rate, share, feedback and
 * privacy-policy rows, plus the fallbacks when no store or mail app can take the intent. Helpers
 * open settings, find a row by its title text, pick a choice from the list dialog that follows,
 * and take started intents in order. Night mode and the default Locale are process-wide, so before
 * and after clear AppCompat's activity list and restore both.
 */
package com.cytatec.utility.pdftool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import java.lang.reflect.Field;
import java.util.Collection;
import java.util.Locale;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Jobs 22-27: the settings screen reached from the toolbar's Settings. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobTest {
    /**
     * The default Locale at the start of the test, restored afterwards because the language row
     * changes it for the whole process.
     */
    Locale locale;

    /**
     * A night-mode change recreates every AppCompat activity still in AppCompatDelegate's static list, and
     * Robolectric leaves the activities of earlier tests (of other, reset applications) there.
     */
    static void forgetEarlierActivities() throws Exception {
        // Reflection reaches AppCompatDelegate's private static set of live delegates by its field
        // name, and clearing it empties that process-wide set.
        Field delegates = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
        delegates.setAccessible(true);
        ((Collection<?>) delegates.get(null)).clear();
    }

    @Before
    public void before() throws Exception {
        locale = Locale.getDefault();
        // Clearing both before and after means a night-mode change only ever recreates this test's
        // activity.
        forgetEarlierActivities();
    }

    @After
    public void after() throws Exception {
        forgetEarlierActivities();
        // The default night mode is static, so it is reset here or it would carry over into later
        // tests.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        Locale.setDefault(locale);
    }

    /**
     * Builds MainActivity with onboarding marked done, taps the Settings menu item, and asserts
     * navigation reached the settings destination.
     */
    static ActivityController<MainActivity> openSettings() {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("onboarding", 0).edit().putBoolean("finished", true).commit();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        // clickMenuItem returns true only when the menu handled the item.
        assertTrue(Shadows.shadowOf(controller.get()).clickMenuItem(R.id.action_settings));
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.settingsFragment, JobTestSupport.destination(controller.get()));
        return controller;
    }

    /**
     * Searches the views depth first and returns the first TextView whose text equals the given
     * string, or null when there is none; contentEquals also compares styled CharSequence text.
     */
    static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    /** Taps the settings row titled so, as a user does (the row, not its label, takes the tap). */
    static View tapRow(Activity activity, int titleId) {
        // Finds the title label, then climbs parents until one has a click listener, because the
        // label itself takes no tap.
        View row = withText(activity.findViewById(R.id.nav_host_fragment_container), activity.getString(titleId));
        assertNotNull(activity.getString(titleId), row);
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        ShadowLooper.idleMainLooper();
        return row;
    }

    static void choose(String label) {
        // Uses the most recently shown dialog, which must be an AlertDialog with a list, or the
        // cast fails.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = ((AlertDialog) dialog).getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++)
            if (label.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                // Clicks the item whose shown text equals label, using the adapter's own view for
                // it so the dialog's item listener runs.
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                ShadowLooper.idleMainLooper();
                return;
            }
        // No matching item fails the test, naming the missing label.
        throw new AssertionError("no choice " + label);
    }

    static Intent started() {
        // getNextStartedActivity removes what it returns, so successive calls give each row's
        // intent in tap order.
        Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing was started", intent);
        return intent;
    }

    @Test
    public void themeLanguageRateShareFeedbackAndPrivacyPolicyDoWhatTheirRowsSay() throws Exception {
        ActivityController<MainActivity> controller = openSettings();
        Activity activity = controller.get();
        SharedPreferences prefs = activity.getSharedPreferences("pdf_merge_prefs", 0);

        tapRow(activity, R.string.night_mode);
        choose(activity.getString(R.string.theme_dark));
        // Choosing Dark stores 2 under "theme_mode" and sets the default night mode to
        // MODE_NIGHT_YES.
        assertEquals(2, prefs.getInt("theme_mode", -1));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // The night-mode change may recreate the activity, so the current instance is fetched
        // again before it is used.
        activity = controller.get();
        ShadowLooper.idleMainLooper();
        assertNotNull("the theme row shows the choice",
                withText(activity.findViewById(R.id.nav_host_fragment_container), activity.getString(R.string.theme_dark)));

        tapRow(activity, R.string.rate_pdf_merge);
        // Rate opens the store page for this app's package id.
        assertEquals("market://details?id=" + activity.getPackageName(), started().getDataString());

        tapRow(activity, R.string.share_with_friends);
        // Share wraps an ACTION_SEND of plain text in a chooser; the wrapped intent carries
        // share_text formatted with the package name.
        Intent chooser = started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(activity.getString(R.string.share_text, activity.getPackageName()), share.getStringExtra(Intent.EXTRA_TEXT));

        tapRow(activity, R.string.help_feedback);
        // Feedback is also wrapped in a chooser, around an ACTION_SENDTO with a mailto URI and a
        // fixed subject.
        Intent mail = started().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals("Feedback: PDF Merge Tool", mail.getStringExtra(Intent.EXTRA_SUBJECT));

        tapRow(activity, R.string.privacy_policy);
        assertEquals(R.id.privacyPolicyFragment, JobTestSupport.destination(activity));
        WebView page = activity.findViewById(R.id.webview);
        // The privacy policy loads the bundled Index.html asset into the WebView, and the asset
        // must exist.
        assertEquals("file:///android_asset/Index.html", Shadows.shadowOf(page).getLastLoadedUrl());
        assertNotNull(activity.getAssets().open("Index.html"));
        ((MainActivity) activity).getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();
        // Back from the policy returns to settings.
        assertEquals(R.id.settingsFragment, JobTestSupport.destination(activity));

        tapRow(activity, R.string.language);
        choose("Español");
        // The language choice is stored as "es" and applied to the default Locale.
        assertEquals("es", prefs.getString("Locale.Helper.Selected.Language", null));
        assertEquals("es", Locale.getDefault().getLanguage());
        // Applying the language recreates the activity, so the controller now holds a different
        // instance.
        assertNotSame("the activity is recreated", activity, controller.get());
    }

    @Test
    public void withoutAStoreOrMailAppRateFallsBackToTheWebAndFeedbackSaysSo() throws Exception {
        ActivityController<MainActivity> controller = openSettings();
        Activity activity = controller.get();
        // With activity checks on, startActivity fails for any intent nothing resolves; only the
        // web store URL is registered, so the store-scheme intent fails.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName()));
        Shadows.shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, new android.content.pm.ResolveInfo());

        tapRow(activity, R.string.rate_pdf_merge);
        // The failed store intent makes rate fall back to the registered web URL.
        assertEquals(web.getDataString(), started().getDataString());

        tapRow(activity, R.string.help_feedback);
        // With no mail app registered, feedback shows this toast instead of starting anything.
        assertEquals("No email app found", ShadowToast.getTextOfLatestToast());
    }
}
