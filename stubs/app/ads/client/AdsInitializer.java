// Stand-in for com.google.android.gms.ads.MobileAds.initialize (Google Mobile Ads; no ad network here): initialisation
// completes at once with no mediation adapters, and no ad ever loads (see com.google.android.gms.internal.ads.yn0).
package app.ads.client;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;

public final class AdsInitializer {
    private AdsInitializer() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (listener != null) {
            listener.onInitializationComplete(Collections::emptyMap);
        }
    }
}
