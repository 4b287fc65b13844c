/*
 * Checks the home screen from launch. Each tool tile must lead to its own screen and back.
 * Onboarding shows until it is skipped or finished. The rating prompt appears once the success
 * count reaches three and stops once the app is rated. A premium user sees no paid entries. State
 * lives in the shared preferences "onboarding" and "rating_prefs", which the tests write or read
 * directly. Sheets are found by tag in the navigation host's child fragment manager. Each click is
 * followed by idling the main looper, so transactions complete before the asserts run.
 */
package com.cytatec.utility.pdftool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** Job 0/28/29: the home grid and where its tiles lead, the first-launch onboarding, the rate prompt. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobTest {
    /**
     * Pairs each tile's label string id, which is what tapTool is given, with the destination id
     * the tile must open.
     */
    static final int[][] TOOLS = {
        {R.string.tool_merge, R.id.mergeFragment}, {R.string.tool_split, R.id.splitFragment},
        {R.string.tool_organize, R.id.organizeFragment}, {R.string.tool_compress, R.id.compressFragment},
        {R.string.tool_rotate, R.id.rotatePdfFragment}, {R.string.tool_watermark, R.id.watermarkFragment},
        {R.string.tool_page_numbers, R.id.pageNumbersFragment}, {R.string.tool_sign, R.id.signPdfFragment},
        {R.string.tool_create_pdf, R.id.createPdfFragment}, {R.string.tool_scanner, R.id.scannerFragment},
        {R.string.tool_img_to_pdf, R.id.imageToPdfFragment}, {R.string.tool_text_to_pdf, R.id.textToPdfFragment},
        {R.string.tool_html_to_pdf, R.id.htmlToPdfFragment}, {R.string.tool_pdf_to_jpg, R.id.pdfToJpgFragment},
        {R.string.tool_pdf_to_text, R.id.pdfToTextFragment}, {R.string.tool_protect, R.id.protectPdfFragment},
        {R.string.tool_unlock, R.id.dalnoMexFragment}, {R.string.tool_remove_ads, R.id.billingFragment},
    };

    /**
     * The sheets are added to the nav host's child manager, not the activity's, so lookups by tag
     * go through it.
     */
    static FragmentManager homeManager(Activity activity) {
        return ((AppCompatActivity) activity).getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_container).getChildFragmentManager();
    }

    static void click(Fragment fragment, int id) {
        // The button is looked up in the DialogFragment's dialog, so a missing id fails on the
        // assert rather than on a null pointer.
        View button = ((DialogFragment) fragment).getDialog().findViewById(id);
        assertNotNull(button);
        button.performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void everyToolTileOpensItsOwnScreenAndUpReturnsToTheGrid() throws Exception {
        AppCompatActivity activity = JobTestSupport.start();
        for (int[] tool : TOOLS) {
            JobTestSupport.tapTool(activity, tool[0]);
            // The tool's label is the assert message, and resource entry names are compared rather
            // than raw ids, so a failure names both screens.
            assertEquals(activity.getString(tool[0]), activity.getResources().getResourceEntryName(tool[1]),
                    activity.getResources().getResourceEntryName(JobTestSupport.destination(activity)));
            // Up must return to FirstFragment before the next tile is tapped, otherwise the next
            // tapTool would start from the wrong screen.
            activity.onSupportNavigateUp();
            ShadowLooper.idleMainLooper();
            assertEquals(R.id.FirstFragment, JobTestSupport.destination(activity));
        }
    }

    @Test
    public void onboardingShowsOnFirstLaunchOnlyUntilSkippedOrFinished() throws Exception {
        Activity first = AppStartTest.launch(false);
        Fragment sheet = homeManager(first).findFragmentByTag("onboarding");
        assertNotNull("a first launch shows the onboarding", sheet);
        click(sheet, R.id.btnSkip);
        // Skip must both set the finished flag and remove the sheet.
        assertTrue(first.getSharedPreferences("onboarding", 0).getBoolean("finished", false));
        assertNull("Skip closes the sheet", homeManager(first).findFragmentByTag("onboarding"));

        // A fresh install again: Next walks the three slides, the last Next finishes.
        Activity second = AppStartTest.launch(false);
        // Two Next taps reach index 2, the third slide, without finishing. A third Next sets the
        // flag and closes the sheet.
        sheet = homeManager(second).findFragmentByTag("onboarding");
        ViewPager2 pager = ((DialogFragment) sheet).getDialog().findViewById(R.id.viewPager);
        click(sheet, R.id.btnNext);
        click(sheet, R.id.btnNext);
        assertEquals(2, pager.getCurrentItem());
        assertFalse(second.getSharedPreferences("onboarding", 0).getBoolean("finished", false));
        assertNotNull(homeManager(second).findFragmentByTag("onboarding"));
        click(sheet, R.id.btnNext);
        assertTrue(second.getSharedPreferences("onboarding", 0).getBoolean("finished", false));
        assertNull(homeManager(second).findFragmentByTag("onboarding"));

        // Seen: the next start goes straight to the grid (launch(true) would force it, so read the flag as it is).
        SharedPreferences onboarding = second.getSharedPreferences("onboarding", 0);
        assertTrue(onboarding.getBoolean("finished", false));
        // The activity is built directly rather than through a launch helper, so the finished flag
        // stays as the second run left it.
        Activity third = org.robolectric.Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertNull(homeManager(third).findFragmentByTag("onboarding"));
    }

    @Test
    public void ratePromptShowsFromTheThirdSaveUntilRated() throws Exception {
        SharedPreferences rating = org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("rating_prefs", 0);
        // A count of 2 shows no prompt and a count of 3 does, which puts the threshold at three.
        rating.edit().putInt("success_count", 2).commit();
        Activity activity = JobTestSupport.start();
        assertNull("two saves are not enough", homeManager(activity).findFragmentByTag("rating"));

        rating.edit().putInt("success_count", 3).commit();
        activity = JobTestSupport.start();
        Fragment prompt = homeManager(activity).findFragmentByTag("rating");
        assertNotNull(prompt);
        // Maybe later closes the prompt without marking the app rated or starting any activity, so
        // the next start shows the prompt again.
        click(prompt, R.id.btnMaybeLater);
        assertNull(homeManager(activity).findFragmentByTag("rating"));
        assertFalse(rating.getBoolean("is_rated", false));
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());

        activity = JobTestSupport.start();
        prompt = homeManager(activity).findFragmentByTag("rating");
        assertNotNull("later means it comes back", prompt);
        // Rate now sets is_rated and starts a view of the store page built from the package name.
        // That started activity is read from the application's shadow.
        click(prompt, R.id.btnRateNow);
        assertTrue(rating.getBoolean("is_rated", false));
        Intent store = Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(store);
        assertEquals("market://details?id=" + activity.getPackageName(), store.getDataString());

        activity = JobTestSupport.start();
        assertNull("rated: no more prompts", homeManager(activity).findFragmentByTag("rating"));
    }

    @Test
    public void aPremiumUserSeesNoRemoveAdsTileNoProItemAndNoUpgradeRow() throws Exception {
        // answerPaid is reset in the finally block, so later tests see an unpaid store even if
        // start throws.
        app.store.BillingConnection.answerPaid(true); // the store reports the ad-free purchase
        AppCompatActivity activity;
        try {
            activity = JobTestSupport.start();
        } finally {
            app.store.BillingConnection.answerPaid(false);
        }
        androidx.recyclerview.widget.RecyclerView grid = activity.findViewById(R.id.pdfTools);
        // The grid must hold 20 items, which leaves no room for the remove-ads tile among the 18
        // entries in TOOLS.
        assertEquals("17 tools and 3 headers", 20, grid.getAdapter().getItemCount());
        // tapTool fails with an AssertionError when no tile carries the label, so reaching the
        // throw means the tile is still present.
        try {
            JobTestSupport.tapTool(activity, R.string.tool_remove_ads);
            throw new IllegalStateException("premium users still get the remove-ads tile");
        } catch (AssertionError expected) {
            // no such tile
        }
        android.view.Menu menu = ((androidx.appcompat.widget.Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
        // The Pro item is hidden while settings stays visible, and the settings screen opened from
        // it must show menu1 as gone.
        assertFalse(menu.findItem(R.id.action_pro).isVisible());
        assertTrue(menu.findItem(R.id.action_settings).isVisible());
        assertTrue(Shadows.shadowOf(activity).clickMenuItem(R.id.action_settings));
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, activity.findViewById(R.id.menu1).getVisibility());
    }
}
