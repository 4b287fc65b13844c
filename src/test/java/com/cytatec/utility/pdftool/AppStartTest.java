/*
 * Robolectric smoke test of the app's first screen. launch gets the launcher activity from the
 * package manager instead of naming it, runs it through the full life cycle and drains the main
 * looper. The test then gathers the visible texts, writes a PNG of the decor view for inspection,
 * and checks that the settings and Pro menu items reach their destinations. Between the two, up
 * navigation must return home.
 */
package com.cytatec.utility.pdftool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.navigation.Navigation;
import androidx.appcompat.app.AppCompatActivity;
import org.robolectric.RuntimeEnvironment;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** Starts the app the way Android does (the manifest's launcher entry), prints its first screen and saves a picture of it. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    /** Creates the launcher activity through the real life cycle; onboarding is taken as seen unless asked. */
    public static Activity launch(boolean onboardingSeen) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // commit writes the flag synchronously, unlike apply, so the activity created a few lines
        // below already reads it.
        context.getSharedPreferences("onboarding", 0).edit().putBoolean("finished", onboardingSeen).commit();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class comes from the launch intent, so the test follows whichever activity the
        // manifest marks as the launcher.
        Class<? extends Activity> type = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, launch).setup().get();
        // setup takes the activity from create through resume. Idling the main looper then runs
        // posted work, such as fragment transactions, before the caller inspects views.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    static void texts(View view, List<String> out) {
        // An invisible or gone view drops its whole subtree, so texts on hidden screens never
        // count. Empty TextViews are skipped as well.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
    }

    @Test
    public void startShowsTheToolGridAndTheMenuReachesSettingsAndPro() throws Exception {
        Activity activity = launch(true);
        View root = activity.getWindow().getDecorView();
        List<String> shown = new ArrayList<>();
        texts(root, shown);
        System.out.println("First screen shows: " + shown);
        // This needs a laid-out decor view, because createBitmap throws on a width or height of
        // zero.
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        File png = new File("target/first-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) { picture.compress(Bitmap.CompressFormat.PNG, 100, out); }
        System.out.println("Picture: " + png.getAbsolutePath());
        // The collected texts serve as the failure message, so a missing merge tile reports what
        // was on screen instead.
        assertTrue(shown.toString(), shown.contains(activity.getString(R.string.tool_merge)));

        assertTrue(Shadows.shadowOf(activity).clickMenuItem(R.id.action_settings));
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.settingsFragment, Navigation.findNavController(activity, R.id.nav_host_fragment_container).getCurrentDestination().getId());
        ((AppCompatActivity) activity).onSupportNavigateUp();
        ShadowLooper.idleMainLooper();
        // Going up from settings must land on the home destination, which shows settings was
        // pushed on top of it.
        assertEquals(R.id.FirstFragment, Navigation.findNavController(activity, R.id.nav_host_fragment_container).getCurrentDestination().getId());

        // Not premium: the toolbar offers Pro, which opens the purchase screen.
        android.view.Menu toolbarMenu = ((androidx.appcompat.widget.Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
        // No purchase is stored at start, so the Pro item must be visible before it is clicked.
        assertTrue(toolbarMenu.findItem(R.id.action_pro).isVisible());
        assertTrue(Shadows.shadowOf(activity).clickMenuItem(R.id.action_pro));
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.billingFragment, Navigation.findNavController(activity, R.id.nav_host_fragment_container).getCurrentDestination().getId());
    }
}
