/*
 * Forwards the WebView's load progress, a value from 0 to 100, to the fragment's progress bar.
 */
package browser;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.cytatec.utility.pdftool.htmltopdf.HtmlToPdfFragment;

/** Shows the HTML-to-PDF page's load progress in the progress bar. */
public final class HtmlWebChromeClient extends WebChromeClient {
    public final HtmlToPdfFragment fragment;

    public HtmlWebChromeClient(HtmlToPdfFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // The fragment's binding can be null. A progress report that arrives then is dropped
        // instead of throwing.
        if (this.fragment.binding != null) {
            this.fragment.binding.progressBar.setProgress(newProgress);
        }
    }
}
