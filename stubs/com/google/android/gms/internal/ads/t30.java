// Stands for com.android.billingclient.api.QueryProductDetailsParams.Product.Builder (shrunk name): n = productId, p = productType.
package com.google.android.gms.internal.ads;

import com.android.billingclient.api.QueryProductDetailsParams;

public final class t30 {
    public String n;
    public String p;

    public QueryProductDetailsParams.Product build() {
        return QueryProductDetailsParams.Product.newBuilder().setProductId(n).setProductType(p).build();
    }
}
