/*
 * Click handler for the merge screen, where the action code picks what a tap does. A tap can
 * toggle or close the drawer state held in the fragment's view model, start a file picker, start
 * the ML Kit document scanner, or move to the HTML-to-PDF, text-to-PDF or merge-settings screen.
 * Navigation happens only while the current destination's D equals R.id.mergeFragment. Scanner
 * results come back through MergeFragmentObserver kind 2, and launch failures go to
 * ScannerResultHandler kind 2.
 */
package app.content;

import android.content.ActivityNotFoundException;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.cytatec.utility.pdftool.R;
import com.cytatec.utility.pdftool.merge.MergeFragment;

import app.lifecycle.kb_2;

import java.util.Arrays;
import java.util.concurrent.Executor;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.mlkit.vision.documentscanner.GmsDocumentScannerOptions;
import com.google.mlkit.vision.documentscanner.GmsDocumentScanning;

import tasks.SuccessListenerAdapter;

public final class MergeToolbarClickListener implements View.OnClickListener {
    /**
     * 0 toggles the drawer, 1 closes it, 2 picks files, 3 scans, 4 and 5 open the HTML and text
     * converters, and any other value opens merge settings.
     */
    public final int action;
    public final MergeFragment fragment;

    public MergeToolbarClickListener(MergeFragment mergeFragment, int action) {
        this.action = action;
        this.fragment = mergeFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                MergeFragment mergeFragment = this.fragment;
                // The state is read from drawerState and written through mutableDrawerState. Only
                // a current value of Closed leads to Open; any other value, including null, leads
                // to Closed.
                Object currentState = mergeFragment.getViewModel().drawerState.d();
                DrawerState drawerState = DrawerState.Closed;
                if (currentState == drawerState) {
                    mergeFragment.getViewModel().mutableDrawerState.g(DrawerState.Open);
                    return;
                } else {
                    mergeFragment.getViewModel().mutableDrawerState.g(drawerState);
                    return;
                }
            }
            case 1:
                this.fragment.getViewModel().mutableDrawerState.g(DrawerState.Closed);
                return;
            case 2: {
                MergeFragment mergeFragment2 = this.fragment;
                try {
                    mergeFragment2.pickPdfLauncher.a(new String[]{"application/pdf", "image/jpeg", "image/png"});
                } catch (ActivityNotFoundException e) {
                    try {
                        mergeFragment2.pickImagesLauncher.a("*/*");
                    } catch (Exception e2) {
                        Toast.makeText(mergeFragment2.j(), "No file picker found on this device", Toast.LENGTH_SHORT).show();
                    }
                }
                // Reached after a launch, after the fallback or after the toast, so the drawer
                // closes in each of those cases.
                mergeFragment2.getViewModel().mutableDrawerState.g(DrawerState.Closed);
                return;
            }
            case 3: {
                MergeFragment mergeFragment3 = this.fragment;
                // The drawer is closed before the scanner is requested, so closing doesn't wait on
                // the scanner task.
                mergeFragment3.getViewModel().mutableDrawerState.g(DrawerState.Closed);
                // Scanner options: page limit of 20 and a single result format
                GmsDocumentScannerOptions.Builder builder = new GmsDocumentScannerOptions.Builder();
                builder.setPageLimit(20);
                builder.setResultFormats(GmsDocumentScannerOptions.RESULT_FORMAT_JPEG);
                GmsDocumentScannerOptions options = builder.build();
                // getStartScanIntent returns a Task, and both of its listeners run on the
                // main-thread executor. On success, SuccessListenerAdapter with code 1 calls
                // MergeFragmentObserver kind 2. On failure, ScannerResultHandler kind 2 shows a
                // toast with the exception message.
                Task task = GmsDocumentScanning.getClient(options).getStartScanIntent(mergeFragment3.M());
                MergeFragmentObserver mergeFragmentObserver = new MergeFragmentObserver(mergeFragment3, 2);
                SuccessListenerAdapter successListener = new SuccessListenerAdapter(mergeFragmentObserver, 1);
                Executor executor = TaskExecutors.MAIN_THREAD;
                task.addOnSuccessListener(executor, successListener);
                task.addOnFailureListener(executor, new ScannerResultHandler(mergeFragment3, 2));
                return;
            }
            case 4: {
                MergeFragment mergeFragment4 = this.fragment;
                mergeFragment4.getViewModel().mutableDrawerState.g(DrawerState.Closed);
                k1.x_2 navController = kb_2.a(mergeFragment4);
                k1.t_2 destination = navController.f();
                // The action is taken only while mergeFragment is the current destination. From
                // any other destination, or with none, the tap only closes the drawer.
                if (destination != null && destination.D == R.id.mergeFragment) {
                    Bundle bundle = new Bundle();
                    bundle.putString("sourceFragment", "mergeFragment");
                    navController.k(R.id.action_mergeFragment_to_htmlToPdfFragment, bundle);
                    return;
                }
                return;
            }
            case 5: {
                MergeFragment mergeFragment5 = this.fragment;
                mergeFragment5.getViewModel().mutableDrawerState.g(DrawerState.Closed);
                k1.x_2 navController2 = kb_2.a(mergeFragment5);
                k1.t_2 destination2 = navController2.f();
                if (destination2 != null && destination2.D == R.id.mergeFragment) {
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("sourceFragment", "mergeFragment");
                    navController2.k(R.id.action_mergeFragment_to_textToPdfFragment, bundle2);
                    return;
                }
                return;
            }
            default: {
                // Unlike cases 4 and 5, this case leaves the drawer state alone and passes no
                // arguments.
                MergeFragment mergeFragment6 = this.fragment;
                k1.x_2 navController3 = kb_2.a(mergeFragment6);
                k1.t_2 destination3 = navController3.f();
                if (destination3 != null && destination3.D == R.id.mergeFragment) {
                    navController3.k(R.id.action_mergeFragment_to_mergeSettingsFragment, null);
                }
                return;
            }
        }
    }
}
