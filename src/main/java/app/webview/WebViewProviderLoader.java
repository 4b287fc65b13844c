/*
 * Resolves the WebView provider factory once, when the class is initialized, and publishes it in
 * providerFactory. The provider's invocation handler is cast to a boundary proxy and wrapped in an
 * adapter. When the provider class cannot be found, a fallback factory is used instead.
 */
package app.webview;

import app.adapters.WebViewFactoryAdapter;
import app.boundary.BoundaryProxies;
import app.lifecycle.WebViewGlue;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

public abstract class WebViewProviderLoader {
    public static final WebViewProviderFactory providerFactory;
    static {
        WebViewProviderFactory webViewProviderFactory;
        try {
            InvocationHandler invoke = WebViewGlue.loadFactoryHandler();
            webViewProviderFactory = new WebViewFactoryAdapter((WebViewProviderFactoryBoundaryInterface) BoundaryProxies.castTo(WebViewProviderFactoryBoundaryInterface.class, invoke),21);
        } catch (IllegalAccessException e) {
            // Other reflective failures are rethrown unchecked. Thrown from a static initializer,
            // such an exception surfaces as ExceptionInInitializerError, and later uses of the
            // class fail with NoClassDefFoundError.
            throw new RuntimeException(e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e);
        } catch (ClassNotFoundException e) {
            // No WebView provider with support library glue is installed
            webViewProviderFactory = new FallbackProviderFactory();
        } catch (NoSuchMethodException e) {
            throw new RuntimeException(e);
        }
        providerFactory = webViewProviderFactory;
    }

}
