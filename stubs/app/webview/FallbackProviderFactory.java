// Stands for androidx.webkit.internal.IncompatibleApkWebViewProviderFactory: no features, nothing to create.
package app.webview;

import android.webkit.WebView;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

public class FallbackProviderFactory implements WebViewProviderFactory {
    @Override
    public String[] getFeatureNames() {
        return new String[0];
    }

    @Override
    public WebViewProviderBoundaryInterface createWebView(WebView wrapper) {
        throw new UnsupportedOperationException("This should never happen, if this method was called it means we're trying to reach into WebView APK code on an incompatible device. This most likely means the current method is being called too early, or is being called on start-up rather than lazily");
    }

    @Override
    public StaticsBoundaryInterface getStatics() {
        throw new UnsupportedOperationException("This should never happen, if this method was called it means we're trying to reach into WebView APK code on an incompatible device. This most likely means the current method is being called too early, or is being called on start-up rather than lazily");
    }
}
