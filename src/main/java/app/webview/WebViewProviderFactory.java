/*
 * Interface to a WebView provider factory: it reports supported feature names, creates the
 * boundary object behind a given WebView and exposes the provider's statics.
 */
package app.webview;

import android.webkit.WebView;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

public interface WebViewProviderFactory {
    String[] getFeatureNames();

    WebViewProviderBoundaryInterface createWebView(WebView wrapper);

    StaticsBoundaryInterface getStatics();
}
