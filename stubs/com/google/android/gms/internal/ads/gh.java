// Stands for com.google.android.gms.ads.rewarded.RewardItem (shrunk name).
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface gh extends RewardItem {
}
