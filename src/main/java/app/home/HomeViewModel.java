/*
 * One LiveData holds the premium flag, and every other flag field is an alias of it. A value set
 * through any name therefore reaches observers of all the names. price is a separate LiveData.
 */
package app.home;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.e0_2;

import app.billing.BillingManager;

/**
 * Activity-scoped view model of the premium (ad-free) state. BillingManager writes adFree (from
 * benime_preference/addFree, then from the purchases) and price. The screens read the same flag
 * under other names, so each of them points at the one adFree LiveData.
 */
public final class HomeViewModel extends ViewModel {
    public final e0_2 adFree = new e0_2();
    public final e0_2 price = new e0_2();
    /**
     * Set from outside this class; it is null until assigned.
     */
    public BillingManager billingManager;

    public final e0_2 isPremium = adFree;
    public final e0_2 premium = adFree;
    public final e0_2 premiumStatus = adFree;
    public final e0_2 premiumUser = adFree;
    public final e0_2 subscribed = adFree;
    public final e0_2 isPurchased = adFree;
    public final e0_2 rewardState = adFree;
    public final e0_2 isPro = adFree;
    public final e0_2 status = adFree;
    public final e0_2 uiState = adFree;
}
