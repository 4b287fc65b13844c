/*
 * Runnable that tells the user how a restore-purchases query ended, through BillingManager. It
 * picks one of three outcomes: an error message, restoring the owned purchases, or switching
 * premium off when nothing is owned.
 */
package a1;

import app.billing.BillingManager;

import java.util.List;

/**
 * Posted on the main thread with the answer to Settings' "restore purchases" query (kind 3): owned purchases are
 * handled as restored (no "Thank you" message), none clears the premium flag.
 */
public final class o_2 implements Runnable {
    public final m2.b_2 result;
    public final List purchases;
    public final BillingManager manager;
    public final int kind;

    public o_2(m2.b_2 result, List purchases, BillingManager manager, int kind) {
        this.result = result;
        this.purchases = purchases;
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void run() {
        BillingManager billingManager = this.manager;
        // Any b other than 0 takes the error branch and shows c after the prefix. The purchase
        // list is read only when b is 0.
        if (this.result.b != 0) {
            billingManager.showMessage("Billing error: " + this.result.c);
        } else if (!this.purchases.isEmpty()) {
            billingManager.handlePurchases(this.purchases, true);
            billingManager.showMessage("Purchases restored");
        } else {
            // A successful but empty answer switches premium off here instead of leaving the flag
            // as it was.
            billingManager.setPremium(false);
            billingManager.showMessage("No purchases to restore");
        }
    }
}
