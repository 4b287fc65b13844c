// Stands for androidx.webkit.internal.WebViewProviderFactoryAdapter (wrapped; the int is R8's merged-class number).
package app.adapters;

import android.webkit.WebView;

import androidx.webkit.internal.WebViewProviderFactoryAdapter;

import app.webview.WebViewProviderFactory;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

public class WebViewFactoryAdapter implements WebViewProviderFactory {
    public final WebViewProviderFactoryAdapter adapter;

    /**
     * classId is ignored; the public adapter takes only the boundary interface.
     */
    public WebViewFactoryAdapter(WebViewProviderFactoryBoundaryInterface impl, int classId) {
        this.adapter = new WebViewProviderFactoryAdapter(impl);
    }

    @Override
    public String[] getFeatureNames() {
        return adapter.getWebViewFeatures();
    }

    @Override
    public WebViewProviderBoundaryInterface createWebView(WebView wrapper) {
        return adapter.createWebView(wrapper);
    }

    @Override
    public StaticsBoundaryInterface getStatics() {
        return adapter.getStatics();
    }
}
