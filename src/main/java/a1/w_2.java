/*
 * Runnable that asks the given BillingManager to start its connection again. Any delay comes only
 * from whoever posts it.
 */
package a1;

import app.billing.BillingManager;

/** Posted by BillingManager after a failed billing setup (kind 19): reconnects once the retry delay has passed. */
public final class w_2 implements Runnable {
    public final BillingManager manager;
    public final int kind;

    public w_2(BillingManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.manager.startConnection();
    }
}
