// Stands for com.android.billingclient.api.PurchasesUpdatedListener + BillingClientStateListener (merged, shrunk):
// b = onBillingSetupFinished, c = onPurchasesUpdated; onBillingServiceDisconnected does nothing (the app's was empty).
package q3;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

public interface e_2 extends PurchasesUpdatedListener, BillingClientStateListener {
    void b(m2.b_2 billingResult);

    void c(m2.b_2 billingResult, List list);

    @Override
    default void onBillingSetupFinished(BillingResult billingResult) {
        b(new m2.b_2(billingResult));
    }

    @Override
    default void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        c(new m2.b_2(billingResult), list);
    }

    @Override
    default void onBillingServiceDisconnected() {
    }
}
