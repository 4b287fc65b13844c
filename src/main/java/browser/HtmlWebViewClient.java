/*
 * Ties a WebView's page events to the HTML-to-PDF screen. Every callback first reads the
 * fragment's binding and does nothing when it is null. Starting a load shows the progress bar and
 * the URL. Finishing hides the bar, shows the final URL and updates the history buttons.
 */
package browser;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cytatec.utility.pdftool.htmltopdf.HtmlToPdfFragment;
import com.google.android.gms.internal.ads.ub_2;

/**
 * Keeps links inside the HTML-to-PDF WebView, shows the progress bar while a page loads, writes
 * the page's address into the address field and enables back/forward as the history allows.
 */
public final class HtmlWebViewClient extends WebViewClient {
    public final HtmlToPdfFragment fragment;
    /**
     * The WebView whose history drives the back and forward buttons. onPageFinished reads this
     * field, not the callback's view argument.
     */
    public final WebView webView;

    public HtmlWebViewClient(HtmlToPdfFragment fragment, WebView webView) {
        this.fragment = fragment;
        this.webView = webView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Returning false lets the WebView load every requested URL itself instead of passing it
        // to another app.
        return false;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        ub_2 binding = this.fragment.binding;
        if (binding != null) {
            binding.progressBar.setVisibility(View.VISIBLE);
            // The address is written both when loading starts and when it ends, so a load ends
            // showing the address the page finished at.
            binding.textInputEditText.setText(url);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        ub_2 binding = this.fragment.binding;
        if (binding != null) {
            binding.progressBar.setVisibility(View.GONE);
            binding.textInputEditText.setText(url);
            // Back and forward are only re-enabled after a page finishes. On the first page of a
            // session both end up disabled, since the history is empty either way.
            binding.backButton.setEnabled(this.webView.canGoBack());
            binding.forwardButton.setEnabled(this.webView.canGoForward());
        }
    }
}
