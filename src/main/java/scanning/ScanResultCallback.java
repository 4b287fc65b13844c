/*
 * Handles both outcomes of starting the document scanner. onActivityResult takes the code and
 * intent from the result and reads the scanning result out of the intent. It then collects each
 * page's image Uri in order and hands the list, with the context, to the scanner view model's
 * processUris. onFailure shows a short toast with the exception's message.
 */
package scanning;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.cytatec.utility.pdftool.scanner.ScannerFragment;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.mlkit.vision.documentscanner.GmsDocumentScanningResult;

import java.util.ArrayList;
import java.util.List;

/**
 * ScannerFragment: the scanner activity's result (its page images are added to the scanned pages,
 * then the list is refreshed) and the failure of starting the scanner.
 */
public final class ScanResultCallback implements ActivityResultCallback, OnFailureListener {
    public final ScannerFragment fragment;

    public ScanResultCallback(ScannerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Object result) {
        int code;
        Intent data;
        // The result arrives either as an ActivityResult or as e.a_2, whose fields n and p are
        // read as the code and the intent.
        if (result instanceof ActivityResult) {
            code = ((ActivityResult) result).getResultCode();
            data = ((ActivityResult) result).getData();
        } else {
            code = ((e.a_2) result).n;
            data = ((e.a_2) result).p;
        }
        // A cancelled scan, or a result without an intent, is dropped without any message.
        if (code != Activity.RESULT_OK || data == null) {
            return;
        }
        GmsDocumentScanningResult scan = GmsDocumentScanningResult.fromActivityResultIntent(data);
        List pages = scan == null ? null : scan.getPages();
        // No scanning result, a null page list or zero pages also stop here, so processUris is
        // only called with at least one Uri.
        if (pages == null || pages.isEmpty()) {
            return;
        }
        // Page order is kept: the first scanned page becomes the first Uri.
        ArrayList uris = new ArrayList();
        for (Object page : pages) {
            uris.add(((GmsDocumentScanningResult.Page) page).getImageUri());
        }
        this.fragment.getScannerViewModel().processUris(this.fragment.requireContext(), uris);
    }

    @Override
    public void onFailure(Exception exception) {
        // getMessage may return null, which the string concatenation prints as "null".
        Toast.makeText(this.fragment.requireContext(), "Failed to start scanner: " + exception.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
