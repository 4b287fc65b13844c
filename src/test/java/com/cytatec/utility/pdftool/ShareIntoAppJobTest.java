/*
 * Checks that files shared or opened into the app show the share-options sheet, which hides the
 * choices that do not fit the file type and opens the chosen tool with the files. launchWith
 * resolves the incoming intent against the manifest and builds that activity, sheetButton reaches
 * the sheet's buttons, and each test then checks the destination and what it received.
 */
package com.cytatec.utility.pdftool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import app.pdftool.ui.ConversionViewModel;
import androidx.recyclerview.widget.RecyclerView;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Issue 30: files shared or opened into the app offer the share-options sheet, whose choice opens the tool with them. */
@RunWith(RobolectricTestRunner.class)
public class ShareIntoAppJobTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /** Starts the launcher activity the way Android does for a share: the launcher component with the share's action. */
    static AppCompatActivity launchWith(Intent share) throws Exception {
        // Marks onboarding done so the activity goes straight to handling the shared intent.
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("onboarding", 0).edit().putBoolean("finished", true).commit();
        // Android picks the activity whose manifest filter takes the share.
        android.content.pm.ResolveInfo target = context.getPackageManager().resolveActivity(share, 0);
        assertNotNull("an activity of the app takes " + share, target);
        // An explicit component makes the built activity receive the same intent Android would
        // route to it.
        share.setClassName(context, target.activityInfo.name);
        // Loads the resolved class by name; it must be an Activity subclass, or asSubclass throws.
        Class<? extends Activity> type = Class.forName(target.activityInfo.name).asSubclass(Activity.class);
        AppCompatActivity activity = (AppCompatActivity) Robolectric.buildActivity(type, share).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * Finds the sheet by its "share_options" tag; requireView throws if the sheet has no view yet.
     */
    static View sheetButton(AppCompatActivity activity, int id) {
        Fragment sheet = activity.getSupportFragmentManager().findFragmentByTag("share_options");
        assertNotNull("the share-options sheet is shown", sheet);
        return sheet.requireView().findViewById(id);
    }

    @Test
    public void twoSharedPdfsOfferTheSheetAndMergeListsBoth() throws Exception {
        ArrayList<Uri> uris = new ArrayList<>();
        uris.add(Uri.fromFile(JobTestSupport.pdf(tmp.getRoot(), "first.pdf", "one")));
        uris.add(Uri.fromFile(JobTestSupport.pdf(tmp.getRoot(), "second.pdf", "two", "three")));
        // Two PDFs arrive together as ACTION_SEND_MULTIPLE with a list of stream URIs.
        Intent share = new Intent(Intent.ACTION_SEND_MULTIPLE).setType("application/pdf").putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        AppCompatActivity activity = launchWith(share);

        // For PDFs the image-to-PDF choice is hidden.
        assertEquals(View.GONE, sheetButton(activity, R.id.btnImageToPdf).getVisibility());
        sheetButton(activity, R.id.btnMerge).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.mergeFragment, JobTestSupport.destination(activity));
        RecyclerView list = activity.findViewById(R.id.mergeListItem);
        // The merge list fills in asynchronously, so the test waits for an adapter holding two
        // rows.
        JobTestSupport.waitFor("both files listed", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        List<String> shown = new ArrayList<>();
        // AppStartTest.texts collects the texts shown in the list, and the assertion message
        // prints them on failure.
        AppStartTest.texts(list, shown);
        assertTrue(shown.toString(), shown.toString().contains("first.pdf") && shown.toString().contains("second.pdf"));
    }

    @Test
    public void aPdfOpenedWithTheAppGoesToSplitWithIt() throws Exception {
        // A content URI is served by registering the PDF's bytes with Robolectric's content
        // resolver, as a provider would.
        Uri uri = Uri.parse("content://com.example.files/doc/report.pdf");
        File pdf = JobTestSupport.pdf(tmp.getRoot(), "report.pdf", "one", "two");
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStream(uri, new java.io.FileInputStream(pdf));
        AppCompatActivity activity = launchWith(new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/pdf"));

        // For an opened PDF the create-PDF choice is hidden.
        assertEquals(View.GONE, sheetButton(activity, R.id.btnCreatePdf).getVisibility());
        sheetButton(activity, R.id.btnSplit).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.splitFragment, JobTestSupport.destination(activity));
        // Split receives the original URI under the "fileUri" navigation argument.
        assertEquals(uri, Navigation.findNavController(activity, R.id.nav_host_fragment_container)
                .getCurrentBackStackEntry().getArguments().getParcelable("fileUri"));
    }

    @Test
    public void aSharedImageOpensImageToPdfWithIt() throws Exception {
        File png = tmp.newFile("photo.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // A 40 by 60 PNG, enough for the app to read as an image.
            Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent share = new Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(png));
        AppCompatActivity activity = launchWith(share);

        // For an image the merge choice is hidden.
        assertEquals(View.GONE, sheetButton(activity, R.id.btnMerge).getVisibility());
        sheetButton(activity, R.id.btnImageToPdf).performClick();
        ShadowLooper.idleMainLooper();
        // The view model is scoped to the nav graph's back-stack entry, so this is the same
        // instance the image-to-PDF screens use.
        ConversionViewModel images = new ViewModelProvider(Navigation.findNavController(activity, R.id.nav_host_fragment_container)
                .getBackStackEntry(R.id.nav_graph)).get(ConversionViewModel.class);
        JobTestSupport.waitFor("the image settings", () -> JobTestSupport.destination(activity) == R.id.imageSettingsFragment);
        // The shared image is the only entry, named after its file.
        assertEquals(1, images.images.size());
        assertEquals("photo.png", images.images.get(0).name);
    }
}
