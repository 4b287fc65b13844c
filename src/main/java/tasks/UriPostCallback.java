/*
 * Adds one image URI to the create-PDF fragment's pages when run, so a caller can post the add to
 * a view's message queue. The kind field is kept but run never reads it.
 */
package tasks;

import android.net.Uri;

import com.cytatec.utility.pdftool.createpdf.CreatePdfFragment;

/** Posted on CreatePdfFragment's page list (kind 4): adds the shared image once the list is laid out. */
public final class UriPostCallback implements Runnable {
    public final CreatePdfFragment fragment;
    public final int kind;
    public final Uri uri;

    public UriPostCallback(CreatePdfFragment fragment, int kind, Uri uri) {
        this.fragment = fragment;
        this.kind = kind;
        this.uri = uri;
    }

    @Override
    public void run() {
        this.fragment.addImageToPage(this.uri);
    }
}
