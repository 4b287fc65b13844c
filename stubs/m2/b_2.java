// Stands for com.android.billingclient.api.BillingResult (final, so wrapped): b = getResponseCode(), c = getDebugMessage().
package m2;

import com.android.billingclient.api.BillingResult;

public final class b_2 {
    public final int b;
    public final String c;

    public b_2(BillingResult result) {
        this.b = result.getResponseCode();
        this.c = result.getDebugMessage();
    }
}
