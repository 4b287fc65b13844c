/*
 * ViewModel holding one loader and a LiveData flag. It gates a follow-up action on showing the
 * rewarded ad held in the loader's y field. Every public entry point funnels into showAd.
 */
package ads;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.internal.ads.yn0;
import com.google.android.gms.internal.ads.zr;

import kotlin.jvm.functions.Function0;

/**
 * Activity-scoped ad gate. Before a limited tool runs for a free user, showAd shows the loaded
 * rewarded ad and runs onDone when it closes; with no ad loaded it starts a load and runs
 * onFailed at once. The screens pass the same action as both, so the tool runs either way.
 * The screens call the one method under the names show, showAdThen, request and requestReward.
 */
public final class ViewStateHolder extends ViewModel {
    /**
     * Starts as false. showAd resets it to false when it takes the ad, and the same LiveData is
     * handed to the yn0 constructor.
     */
    public final MutableLiveData adReady = new MutableLiveData(Boolean.FALSE);
    /**
     * Declared after adReady because its initializer reads that field. Java runs field
     * initializers in order, so swapping the two lines would pass null.
     */
    public final yn0 adLoader = new yn0(adReady);

    public final void showAd(final Activity activity, final Function0 onDone, final Function0 onFailed) {
        // The callback keeps only the application context, for the preferences write and the c
        // calls.
        final Context appContext = activity.getApplicationContext();
        Object loaded = this.adLoader.y;
        // Anything in y other than a zr, null included, counts as no ad: c is called and onFailed
        // runs right away, without onDone.
        if (!(loaded instanceof zr)) {
            this.adLoader.c(appContext);
            onFailed.invoke();
            return;
        }
        // y is cleared before showing, so a second showAd during this ad takes the no-ad branch
        // instead of showing the same ad twice.
        this.adLoader.y = null;
        this.adReady.setValue(Boolean.FALSE);
        ((zr) loaded).show(activity, new RewardedAdCallback() {
            @Override
            public void onUserEarnedReward(RewardItem reward) {
                // Watching an ad gives the next rewarded extra use a bonus (LimitDialogAction).
                appContext.getSharedPreferences("usage_prefs", 0).edit().putBoolean("ad_access", true).apply();
            }

            @Override
            public void onRewardedAdClosed() {
                // For a shown ad, closing runs onDone whether or not a reward was earned, unlike
                // RewardedAdCallback, which requires the reward.
                adLoader.c(appContext);
                onDone.invoke();
            }

            @Override
            public void onRewardedAdFailedToShow(int errorCode) {
                adLoader.c(appContext);
                onFailed.invoke();
            }
        });
    }

    /**
     * show, showAdThen, request and requestReward all forward their arguments unchanged to showAd.
     */
    public final void show(Activity activity, Function0 onDone, Function0 onFailed) {
        showAd(activity, onDone, onFailed);
    }

    public final void showAdThen(Activity activity, Function0 onDone, Function0 onFailed) {
        showAd(activity, onDone, onFailed);
    }

    public final void request(Activity activity, Function0 onDone, Function0 onFailed) {
        showAd(activity, onDone, onFailed);
    }

    public final void requestReward(Activity activity, Function0 onDone, Function0 onFailed) {
        showAd(activity, onDone, onFailed);
    }
}
