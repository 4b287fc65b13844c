// Stands for com.android.billingclient.api.BillingClient (shrunk name): the Play Billing stand-in app.store.BillingConnection.
package q3;

import android.content.Context;

import com.android.billingclient.api.PurchasesUpdatedListener;

public class a_2 extends app.store.BillingConnection {
    public a_2(Context context, PurchasesUpdatedListener listener) {
        super(context, listener);
    }
}
