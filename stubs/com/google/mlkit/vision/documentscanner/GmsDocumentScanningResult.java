// Stand-in for com.google.mlkit.vision.documentscanner.GmsDocumentScanningResult (ML Kit document scanner, not served here):
// the pages are the image Uris the scan result carries as GmsDocumentScanner.EXTRA_PAGES.
package com.google.mlkit.vision.documentscanner;

import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public final class GmsDocumentScanningResult {
    private final List<Page> pages = new ArrayList<>();

    public static GmsDocumentScanningResult fromActivityResultIntent(Intent intent) {
        ArrayList<Uri> uris = intent == null ? null : intent.getParcelableArrayListExtra(GmsDocumentScanner.EXTRA_PAGES);
        if (uris == null) {
            return null;
        }
        GmsDocumentScanningResult result = new GmsDocumentScanningResult();
        for (Uri uri : uris) {
            result.pages.add(new Page(uri));
        }
        return result;
    }

    public List<Page> getPages() {
        return pages;
    }

    public static final class Page {
        private final Uri imageUri;

        Page(Uri imageUri) {
            this.imageUri = imageUri;
        }

        public Uri getImageUri() {
            return imageUri;
        }
    }
}
