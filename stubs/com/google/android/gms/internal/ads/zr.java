// Stand-in for com.google.android.gms.ads.rewarded.RewardedAd (Google Mobile Ads: no ad network here, and the real
// 19.0.1 class needs Play services): no ad ever loads (loadAd reports ERROR_CODE_NO_FILL on the main thread), so none is
// ever shown or rewards, and the app's own "failed to show ad" path runs.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class zr {
    /**
     * The context and ad unit id are dropped, and loadAd ignores its request.
     */
    public zr(Context context, String adUnitId) {
    }

    public void loadAd(AdRequest request, RewardedAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onRewardedAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL));
    }

    public boolean isLoaded() {
        return false;
    }

    public void show(Activity activity, RewardedAdCallback callback) {
        callback.onRewardedAdFailedToShow(RewardedAdCallback.ERROR_CODE_NOT_READY);
    }
}
