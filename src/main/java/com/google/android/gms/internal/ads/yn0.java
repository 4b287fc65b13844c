/*
 * Loads one rewarded ad at a time and reports the result through a LiveData. c starts a load. On
 * success the callback stores the ad in y and posts true; on failure it posts false. The loading
 * flag and y together stop repeated c calls from starting a second request.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * The app's rewarded-ad loader (kept under this name). y holds the loaded
 * rewarded ad (zr), or null; ready follows it.
 */
public final class yn0 {
    // Google's published sample rewarded unit; the app's own unit id is not in the code.
    public static final String AD_UNIT_ID = "ca-app-pub-3940256099942544/5224354917";
    public final MutableLiveData ready;
    public Object y;
    public boolean loading;

    public yn0(MutableLiveData ready) {
        this.ready = ready;
    }

    /** Starts loading a rewarded ad unless one is loaded or loading. */
    public final void c(Context context) {
        if (this.y != null || this.loading) {
            return;
        }
        // The flag is set before loadAd, so a call that arrives while the request is pending
        // returns early.
        this.loading = true;
        final zr ad = new zr(context, AD_UNIT_ID);
        ad.loadAd(new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdLoaded() {
                loading = false;
                y = ad;
                ready.setValue(Boolean.TRUE);
            }

            @Override
            public void onRewardedAdFailedToLoad(int errorCode) {
                // y stays null after a failure, so the next c call tries again.
                loading = false;
                ready.setValue(Boolean.FALSE);
            }
        });
    }
}
