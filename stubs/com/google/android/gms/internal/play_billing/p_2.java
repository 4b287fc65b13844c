// Stands for the Play Billing library's internal BillingHelper (zzb, shrunk name): only its static int a, read by the
// library copy billing/BillingResult.java.
package com.google.android.gms.internal.play_billing;

public final class p_2 {
    public static int a;

    private p_2() {
    }
}
