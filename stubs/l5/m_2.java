// Stands for com.google.android.gms.ads.OnUserEarnedRewardListener (play-services-ads 20+; 19.0.1 reports the reward to
// RewardedAdCallback instead): a(reward) = onUserEarnedReward(reward).
package l5;

import com.google.android.gms.internal.ads.gh;

public interface m_2 {
    void a(gh reward);
}
