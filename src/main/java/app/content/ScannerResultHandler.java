/*
 * Handles results and failures for the merge screen's picker and scanner launches, with actionType
 * choosing how g reads its argument. Types 0 and 1 take a list of URIs and, when it is non-empty,
 * pass it to the view model's importUris with the fragment's M() and a MergeFragmentLambda as
 * completion. Any other type reads an activity result, collects each scanned page's image URI from
 * the ML Kit scanning result, and imports them with N() instead. onFailure shows a short toast
 * with the exception message.
 */
package app.content;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.cytatec.utility.pdftool.merge.MergeFragment;
import com.google.mlkit.vision.documentscanner.GmsDocumentScanningResult;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import com.google.android.gms.tasks.OnFailureListener;

public final class ScannerResultHandler implements e.b_2, OnFailureListener {
    public final int actionType;
    public final MergeFragment fragment;

    public ScannerResultHandler(MergeFragment mergeFragment, int actionType) {
        this.actionType = actionType;
        this.fragment = mergeFragment;
    }

    @Override
    public void g(Object obj) {
        // Types 0 and 1 differ only in the lambda kind they pass, 1 and 0 respectively, and those
        // kinds behave the same.
        switch (this.actionType) {
            case 0: {
                List list = (List) obj;
                // A null or empty list imports nothing.
                if (list == null || list.isEmpty()) {
                    return;
                }
                MergeFragment mergeFragment = this.fragment;
                mergeFragment.getViewModel().importUris(list, mergeFragment.M(), new MergeFragmentLambda(mergeFragment, 1));
                return;
            }
            case 1: {
                List list2 = (List) obj;
                if (list2 == null || list2.isEmpty()) {
                    return;
                }
                MergeFragment mergeFragment2 = this.fragment;
                mergeFragment2.getViewModel().importUris(list2, mergeFragment2.M(), new MergeFragmentLambda(mergeFragment2, 0));
                return;
            }
            default: {
                e.a_2 activityResult = (e.a_2) obj;
                // Only RESULT_OK goes on. A missing intent, scanning result or page list imports nothing.
                if (activityResult.n == Activity.RESULT_OK) {
                    Intent intent = activityResult.p;
                    ArrayList pageUris = null;
                    GmsDocumentScanningResult scanningResult = intent == null ? null : GmsDocumentScanningResult.fromActivityResultIntent(intent);
                    if (scanningResult != null) {
                        List pages = scanningResult.getPages();
                        if (pages != null) {
                            // collectionSizeOrDefault sizes the list to the page count and falls
                            // back to 10 only when the pages aren't a Collection.
                            pageUris = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pages, 10));
                            for (GmsDocumentScanningResult.Page page : (Iterable<GmsDocumentScanningResult.Page>) pages) {
                                pageUris.add(page.getImageUri());
                            }
                        }
                    }
                    // An empty page list is skipped just like a missing one, so importUris never
                    // receives zero URIs from this path.
                    if (pageUris != null && !pageUris.isEmpty()) {
                        MergeFragment mergeFragment3 = this.fragment;
                        mergeFragment3.getViewModel().importUris(pageUris, mergeFragment3.N(), new MergeFragmentLambda(mergeFragment3, 3));
                    }
                }
                return;
            }
        }
    }

    @Override
    public void onFailure(Exception exc) {
        Toast.makeText(this.fragment.j(), "Failed to start scanner: " + exc.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
