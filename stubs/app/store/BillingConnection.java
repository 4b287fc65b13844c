// Stand-in for com.android.billingclient.api.BillingClient (Play Billing) and the Play Store behind it, which cannot run here.
// The store answers unpaid: the connection succeeds, each product a query asks for is listed with a price, a purchase
// flow ends without a purchase (USER_CANCELED) and a purchases query returns none. Only a test's own answerPaid() makes
// it answer paid: then the flow and the queries return one "get_ad_free" purchase, unacknowledged until the app
// acknowledges its token; the store keeps that until answerPaid(false).
package app.store;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class BillingConnection {
    /** A listed product: its id and type as asked for, and the store's one price. */
    public static final String PRODUCT_JSON = "{\"productId\":\"%s\",\"type\":\"%s\",\"title\":\"Remove ads\","
            + "\"name\":\"Remove ads\",\"description\":\"Use the app without ads\",\"oneTimePurchaseOfferDetails\":"
            + "{\"priceAmountMicros\":2990000,\"priceCurrencyCode\":\"USD\",\"formattedPrice\":\"$2.99\"}}";
    private static final String TOKEN = "test-token";
    private static boolean paid;
    /** Purchase tokens the app has acknowledged. */
    private static final Set<String> acknowledged = new HashSet<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener purchasesListener;
    private boolean ready;

    public BillingConnection(Context context, PurchasesUpdatedListener purchasesListener) {
        // The context is ignored, and the store's state is static, so every connection in the
        // process shares it.
        this.purchasesListener = purchasesListener;
    }

    /** Test hook: from now on the store answers that get_ad_free was bought (false: unpaid again). */
    public static void answerPaid(boolean isPaid) {
        paid = isPaid;
        if (!isPaid) acknowledged.clear();
    }

    private static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage("").build();
    }

    private static List<Purchase> owned() {
        if (!paid) return new ArrayList<>();
        try {
            return new ArrayList<>(Collections.singletonList(new Purchase("{\"orderId\":\"GPA.0000-test\",\"productId\":\"get_ad_free\","
                    + "\"purchaseState\":0,\"purchaseToken\":\"" + TOKEN + "\",\"acknowledged\":" + acknowledged.contains(TOKEN) + "}", "")));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener listener) {
        // Setup always succeeds and the connection never drops, so onBillingServiceDisconnected is
        // never called, unlike with BillingClient.
        ready = true;
        main.post(() -> listener.onBillingSetupFinished(result(0)));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        List<ProductDetails> list = new ArrayList<>();
        try {
            // ProductDetails has no public constructor: the store's JSON is parsed by the library's own one.
            Constructor<ProductDetails> ctor = ProductDetails.class.getDeclaredConstructor(String.class);
            ctor.setAccessible(true);
            // The library's own getters of the asked products (zza: the list; a product's zza: id, zzb: type).
            for (Object asked : params.zza()) {
                QueryProductDetailsParams.Product product = (QueryProductDetailsParams.Product) asked;
                list.add(ctor.newInstance(String.format(PRODUCT_JSON, product.zza(), product.zzb())));
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        main.post(() -> listener.onProductDetailsResponse(result(0), list));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        // The product type asked for is ignored, so a paid store returns get_ad_free for
        // subscription queries too.
        List<Purchase> list = owned();
        main.post(() -> listener.onQueryPurchasesResponse(result(0), list));
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        // Any token is answered OK, even one the store never issued.
        acknowledged.add(params.getPurchaseToken());
        main.post(() -> listener.onAcknowledgePurchaseResponse(result(0)));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        // No purchase screen opens and readiness is not checked; the activity and the product
        // asked for are ignored, and the outcome depends only on answerPaid.
        List<Purchase> list = owned();
        BillingResult result = result(paid ? 0 : 1);
        main.post(() -> purchasesListener.onPurchasesUpdated(result, list.isEmpty() ? null : list));
        return result(0);
    }
}
