/*
 * Purchase-flow tests. Each opens the purchase screen from the home grid, waits for the price,
 * then taps buy while the billing connection answers unpaid or paid. Results are read from the
 * stored addFree flag, the Pro menu item, toasts and the home banner container. The @After method
 * resets the connection to unpaid, so a paid answer cannot leak into the next test.
 */
package com.cytatec.utility.pdftool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import app.store.BillingConnection;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Issue 28: remove ads (purchase) and restore purchases against the store stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BillingJobTest {
    @After
    public void unpaid() {
        BillingConnection.answerPaid(false);
    }

    static boolean proShown(AppCompatActivity activity) {
        // The looper is idled first, so any menu refresh triggered by a purchase runs before
        // visibility is read.
        ShadowLooper.idleMainLooper();
        return ((MainActivity) activity).optionsMenu.findItem(R.id.action_pro).isVisible();
    }

    static boolean premiumSaved(Activity activity) {
        // The flag defaults to false when the key is missing, so a fresh install counts as unpaid.
        return activity.getSharedPreferences("benime_preference", 0).getBoolean("addFree", false);
    }

    /** Clicks the row that shows the given text, as a user taps it. */
    static void tapRow(Activity activity, int textId) {
        // The loop climbs from the matched label to the nearest ancestor that has a click
        // listener, because the row, not its text, takes the tap. If no view shows the text, find
        // returns null and the loop throws.
        View view = find(activity.getWindow().getDecorView(), activity.getString(textId));
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    static View find(View view, String text) {
        // contentEquals compares against any CharSequence, spanned text included. The depth-first
        // walk returns the first match it meets.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = find(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    static AppCompatActivity openPurchaseScreen() throws Exception {
        AppCompatActivity activity = JobTestSupport.start();
        android.widget.FrameLayout banner = activity.findViewById(R.id.adViewContainer);
        assertEquals("no ad ever loads into the home banner", 0, banner.getChildCount());
        JobTestSupport.tapTool(activity, R.string.tool_remove_ads);
        assertEquals(R.id.billingFragment, JobTestSupport.destination(activity));
        TextView price = activity.findViewById(R.id.priceText);
        // The price arrives after the screen opens, so the test polls instead of reading it at
        // once.
        JobTestSupport.waitFor("the price", () -> "$2.99".contentEquals(price.getText()));
        return activity;
    }

    @Test
    public void buyingFromTheUnpaidStoreLeavesTheAppUnpaidAndRestoreFindsNothing() throws Exception {
        AppCompatActivity activity = openPurchaseScreen();
        assertTrue(proShown(activity));
        activity.findViewById(R.id.buyNowButton).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(premiumSaved(activity));
        assertTrue(proShown(activity));

        assertTrue(Shadows.shadowOf(activity).clickMenuItem(R.id.action_settings));
        ShadowLooper.idleMainLooper();
        // Restore sits on the settings screen. With the unpaid answer it toasts that nothing was
        // found and leaves the flag off.
        tapRow(activity, R.string.restore_purchases);
        assertEquals("No purchases to restore", ShadowToast.getTextOfLatestToast());
        assertFalse(premiumSaved(activity));
    }

    @Test
    public void aPaidAnswerTurnsPremiumOnAndHidesPro() throws Exception {
        AppCompatActivity activity = openPurchaseScreen();
        // The answer is switched to paid only after the screen opened, so only the buy click sees
        // it.
        BillingConnection.answerPaid(true);
        activity.findViewById(R.id.buyNowButton).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Thank you for your purchase!", ShadowToast.getTextOfLatestToast());
        assertTrue(premiumSaved(activity));
        assertFalse(proShown(activity));
        activity.onSupportNavigateUp();
        ShadowLooper.idleMainLooper();
        // After a purchase, returning home must hide the banner container entirely rather than
        // leave it empty.
        assertEquals(View.GONE, activity.findViewById(R.id.adViewContainer).getVisibility());

        // Clearing earlier toasts makes the count below cover only the fresh start. That start
        // must read the stored flag, hide Pro and show no second thank-you.
        ShadowToast.reset();
        AppCompatActivity again = JobTestSupport.start();
        assertFalse(proShown(again));
        assertEquals("one thank-you per purchase", 0, ShadowToast.shownToastCount());
    }
}
