/*
 * Handles the billing client's answer to a purchase acknowledgement. When the response code is 0,
 * it marks the user premium through the manager, which stores the flag and updates the view model.
 * The thank-you message is posted only when the flag given at construction is false.
 */
package app.billing;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;

public final class AcknowledgeListener implements AcknowledgePurchaseResponseListener {
    public final BillingManager manager;
    public final boolean notifyUser;

    public AcknowledgeListener(BillingManager manager, boolean z) {
        this.manager = manager;
        this.notifyUser = z;
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        // The library result is wrapped in m2.b_2 so the shared logic below can read its response
        // code from field b.
        onAcknowledged(new m2.b_2(billingResult));
    }

    public final void onAcknowledged(m2.b_2 billingResult) {
        ga.i.f(billingResult, "result");
        if (billingResult.b == 0) {
            BillingManager billingManager = this.manager;
            billingManager.setPremium(true);
            if (!this.notifyUser) {
                billingManager.showMessage("Thank you for your purchase!");
            }
        }
    }
}
