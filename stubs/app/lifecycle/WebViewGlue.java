// Stands for androidx.webkit.internal.WebViewGlueCommunicator: loadFactoryHandler = fetchGlueProviderFactoryImpl
// (the WebView APK's support-library glue, found by reflection).
package app.lifecycle;

import androidx.webkit.internal.WebViewGlueCommunicator;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;

public class WebViewGlue {
    public static InvocationHandler loadFactoryHandler()
            throws IllegalAccessException, InvocationTargetException, ClassNotFoundException, NoSuchMethodException {
        Class<?> fetcher = Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil", false,
                WebViewGlueCommunicator.getWebViewClassLoader());
        return (InvocationHandler) fetcher.getDeclaredMethod("createWebViewProviderFactory").invoke(null);
    }
}
