// Stands for an unidentified library callback holder (handler.handle(Uri)); only runOnboardingTask kind 5 names it.
package app.measurement;

import android.net.Uri;

public class UriHandlerHolder {
    public UriHandler handler;

    public interface UriHandler {
        void handle(Uri uri);
    }
}
