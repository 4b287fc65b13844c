/*
 * Handles taps on the limit dialog's three buttons, and LimitReachedDialog sets switching_field
 * for each button. Code 0 opens the billing destination and code 1 tries to show a rewarded ad.
 * Code 2, or any other value, only dismisses the dialog. The ad path builds LimitDialogAction 0 as
 * the reward handler and LimitDialogAction 1 as the failure handler, so the reward bookkeeping and
 * the toast stay in that class.
 */
package app.dialog;

import android.content.Context;
import android.view.View;

import ads.RewardedAdCallback;
import ads.ViewStateHolder;

import app.lifecycle.FragmentNavigationKt;
import app.dortatra.ActivityResultHandler;

import com.cytatec.utility.pdftool.R;
import com.google.android.gms.internal.ads.yn0;
import com.google.android.gms.internal.ads.zr;

import androidx.fragment.app.FragmentActivity;

import fragment.BaseDialogFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class LimitDialogClickListener implements View.OnClickListener {

    public final int switching_field;
    public final LimitReachedDialog dialog;

    public LimitDialogClickListener(LimitReachedDialog limitReachedDialog, int i8) {
        this.switching_field = i8;
        this.dialog = limitReachedDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.switching_field) {
            case 0:
                BaseDialogFragment dialogFragment = this.dialog;
                // Navigates first and closes the dialog afterwards.
                FragmentNavigationKt.findNavController(dialogFragment).navigate(R.id.billingFragment, null);
                dialogFragment.dismiss();
                break;
            case 1:
                LimitReachedDialog limitReachedDialog = this.dialog;
                ViewStateHolder viewStateHolder = (ViewStateHolder) limitReachedDialog.billingViewModel.getValue();
                FragmentActivity activity = limitReachedDialog.requireActivity();
                LimitDialogAction onRewarded = new LimitDialogAction(limitReachedDialog, 0);
                LimitDialogAction onShowFailed = new LimitDialogAction(limitReachedDialog, 1);
                yn0 adLoader = viewStateHolder.adLoader;
                // Which branch runs depends only on whether adLoader.y is non-null.
                zr rewardedAd = (zr) adLoader.y;
                if (rewardedAd != null) {
                    // resultRef starts false. It is handed to the callback together with both
                    // handlers.
                    Ref.BooleanRef resultRef = new Ref.BooleanRef();
                    RewardedAdCallback adCallback = new RewardedAdCallback(adLoader, onShowFailed, activity, resultRef, onRewarded);
                    // The callback is attached by the show call; play-services-ads 19 reports the
                    // reward to it, and it keeps that in resultRef.
                    rewardedAd.show(activity, adCallback);
                } else {
                    // When there is nothing to show, adLoader.c is called with the application
                    // context and the failure handler shows its toast at once.
                    Context applicationContext = activity.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "activity.applicationContext");
                    adLoader.c(applicationContext);
                    onShowFailed.invoke();
                    break;
                }
                break;
            default:
                this.dialog.dismiss();
                break;
        }
    }
}
