/*
 * Rewarded-ad callback from the Google Mobile Ads SDK that connects the ad's events to the
 * screen's follow-up actions through a shared earned flag.
 */
package ads;

import android.app.Activity;

import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.internal.ads.yn0;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

/**
 * Follows a rewarded ad shown from the usage-limit dialog. Once the ad is closed or failed, the
 * loader drops it and starts loading the next one; a closed ad runs onRewarded only if the
 * reward was earned, a failed one runs onShowFailed.
 */
public final class RewardedAdCallback extends com.google.android.gms.ads.rewarded.RewardedAdCallback {
    public final yn0 loader;
    public final Function0 onShowFailed;
    public final Activity activity;
    /**
     * Shared with whoever built the callback. onUserEarnedReward sets it, and it is read only when
     * the ad closes, so a reward earned before closing still counts.
     */
    public final Ref.BooleanRef earned;
    public final Function0 onRewarded;

    public RewardedAdCallback(yn0 loader, Function0 onShowFailed, Activity activity, Ref.BooleanRef earned, Function0 onRewarded) {
        this.loader = loader;
        this.onShowFailed = onShowFailed;
        this.activity = activity;
        this.earned = earned;
        this.onRewarded = onRewarded;
    }

    @Override
    public void onUserEarnedReward(RewardItem reward) {
        this.earned.element = true;
    }

    @Override
    public void onRewardedAdClosed() {
        // Closing and failing both clear y and call c before the screen's action runs, so both
        // paths leave the loader in the same state.
        this.loader.y = null;
        this.loader.c(this.activity.getApplicationContext());
        // If the ad closes while earned is still false, no action runs at all: neither onRewarded
        // nor onShowFailed.
        if (this.earned.element) {
            this.onRewarded.invoke();
        }
    }

    @Override
    public void onRewardedAdFailedToShow(int errorCode) {
        this.loader.y = null;
        this.loader.c(this.activity.getApplicationContext());
        this.onShowFailed.invoke();
    }
}
