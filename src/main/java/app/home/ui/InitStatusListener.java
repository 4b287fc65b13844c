/*
 * Supplies the ads-initialization completion callback; its handler is empty, so completion and the
 * reported status are both ignored.
 */
package app.home.ui;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** Passed to MobileAds.initialize; nothing to do once it completes. */
public final class InitStatusListener implements OnInitializationCompleteListener {
    @Override
    public void onInitializationComplete(InitializationStatus status) {
    }
}
