/*
 * Passes billing-library callbacks back to BillingManager. A single class serves as both the
 * product-details listener and the owned-purchases listener. The mode given at construction
 * decides what onPurchases does, and onProductDetails ignores the mode. Library results are
 * wrapped in m2.b_2 before the shared handling.
 */
package app.billing;

import androidx.lifecycle.e0_2;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.ArrayList;
import java.util.List;

public final class PurchaseResponseListener implements ProductDetailsResponseListener, PurchasesResponseListener {
    public final int mode;
    public final BillingManager manager;

    public PurchaseResponseListener(BillingManager billingManager, int i) {
        this.mode = i;
        this.manager = billingManager;
    }

    @Override
    public void onProductDetailsResponse(BillingResult result, List<ProductDetails> list) {
        // The library list is copied into a new ArrayList before it is handled.
        onProductDetails(new m2.b_2(result), new ArrayList(list));
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult result, List purchases) {
        onPurchases(new m2.b_2(result), purchases);
    }

    // Stores the first product's details and publishes its price.
    public void onProductDetails(m2.b_2 result, ArrayList productDetailsList) {
        ga.i.f(result, "result");
        int i = result.b;
        // Only code 0 with a non-empty list updates anything. Failures leave the earlier details
        // and price as they were.
        if (i == 0 && !productDetailsList.isEmpty()) {
            ProductDetails details = (ProductDetails) productDetailsList.get(0);
            BillingManager billingManager = this.manager;
            billingManager.productDetails = details;
            e0_2 priceData = billingManager.viewModel.price;
            String str = null;
            // A product without a one-time offer publishes null as its price.
            ProductDetails.OneTimePurchaseOfferDetails offer = details != null ? details.getOneTimePurchaseOfferDetails() : null;
            if (offer != null) {
                str = offer.getFormattedPrice();
            }
            priceData.f(str);
        }
    }

    // Mode 0 handles the owned-purchases query; other modes hand the result to the main thread.
    public void onPurchases(m2.b_2 result, List purchases) {
        switch (this.mode) {
            case 0:
                BillingManager billingManager = this.manager;
                ga.i.f(billingManager, "this$0");
                ga.i.f(result, "result");
                ga.i.f(purchases, "purchases");
                // A successful query that finds nothing owned clears premium. A failed query
                // leaves the stored flag as it is.
                if (result.b == 0) {
                    if (!purchases.isEmpty()) {
                        billingManager.handlePurchases(purchases, false);
                        return;
                    }
                    billingManager.setPremium(false);
                    return;
                }
                return;
            default:
                BillingManager billingManager2 = this.manager;
                ga.i.f(billingManager2, "this$0");
                ga.i.f(result, "result");
                ga.i.f(purchases, "purchases");
                // Every mode other than 0 posts an a1.o_2 task with the result, the purchases and
                // the manager to the shared main-thread handler.
                BillingManager.mainHandler.post(new a1.o_2(result, purchases, billingManager2, 3));
                return;
        }
    }
}
