// Stand-in for com.google.mlkit.vision.documentscanner.GmsDocumentScanner (ML Kit document scanner: camera, not served here).
// Starting a scan gives an IntentSender for an ACTION_SCAN intent that no app here answers: the test (or a person)
// supplies its result, RESULT_OK with the scanned pages' image Uris as the ArrayList<Uri> extra EXTRA_PAGES
// (read back by GmsDocumentScanningResult.fromActivityResultIntent).
package com.google.mlkit.vision.documentscanner;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GmsDocumentScanner {
    public static final String ACTION_SCAN = "com.google.mlkit.vision.documentscanner.SCAN";
    public static final String EXTRA_PAGES = "extra_scanning_result";
    private final GmsDocumentScannerOptions options;

    GmsDocumentScanner(GmsDocumentScannerOptions options) {
        this.options = options;
    }

    public Task<IntentSender> getStartScanIntent(Activity activity) {
        Intent intent = new Intent(ACTION_SCAN).setPackage(activity.getPackageName())
                .putExtra("pageLimit", options.pageLimit).putExtra("resultFormats", options.resultFormats);
        // Completes at once and targets this app's own package, while ML Kit's Task opens the
        // Google Play services scanner and can fail.
        return Tasks.forResult(PendingIntent.getActivity(activity, 0, intent, PendingIntent.FLAG_IMMUTABLE).getIntentSender());
    }
}
