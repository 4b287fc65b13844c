/*
 * Connects to the billing client, asks for the one in-app product and the purchases the user owns,
 * and keeps an ad-free flag in both shared preferences and the view model's adFree data. The
 * constructor starts the connection and fills adFree from the stored flag. When setup reports code
 * 0 in b, it queries product details and owned purchases. Their listeners then call
 * handlePurchases and setPremium. Purchase updates arrive through c, and new purchases are
 * acknowledged through AcknowledgeListener. Setup failures are retried on the main-thread handler
 * with a growing delay.
 */
package app.billing;

import a1.w_2;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.e0_2;

import app.home.HomeViewModel;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.android.gms.internal.ads.t30;

import app.lifecycle.md_2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public final class BillingManager implements q3.e_2 {
    /**
     * This is static, so every instance posts its retries and messages to the one main-looper
     * handler.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final q3.a_2 billingClient;
    public final Context context;
    public final String prefKey;
    public final String prefsName;
    public ProductDetails productDetails;
    public final String productId;
    /**
     * The delay is in milliseconds. It goes back to 1000 after a successful setup and doubles
     * after each failure.
     */
    public long retryDelay;
    public final HomeViewModel viewModel;

    public BillingManager(h.g_2 activity, HomeViewModel viewModel) {
        this.viewModel = viewModel;
        Context applicationContext = activity.getApplicationContext();
        this.context = applicationContext;
        // A null application context stops construction before any billing client is created.
        if (applicationContext == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        this.billingClient = new q3.a_2(applicationContext, this);
        this.retryDelay = 1000L;
        this.productId = "get_ad_free";
        this.prefsName = "benime_preference";
        this.prefKey = "addFree";
        // The connection is started before adFree is filled. The setup result arrives later
        // through b, and a purchases query may then replace the stored value.
        startConnection();
        e0_2 adFreeData = viewModel.adFree;
        SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("benime_preference", 0);
        ga.i.e(sharedPreferences, "appContext.getSharedPref\u2026LE, Context.MODE_PRIVATE)");
        // The UI gets the last stored value at once, which is false on a first run, before billing
        // has answered.
        adFreeData.f(Boolean.valueOf(sharedPreferences.getBoolean("addFree", false)));
    }

    // Acknowledges new purchases and unlocks the ad-free state for already acknowledged ones; pending purchases are skipped.
    public final void handlePurchases(List list, boolean z) {
        Iterator it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                return;
            }
            Purchase purchase = (Purchase) it.next();
            if (purchase.getPurchaseState() != Purchase.PurchaseState.PENDING) {
                if (!purchase.isAcknowledged()) {
                    String optString = purchase.getPurchaseToken();
                    if (optString == null) {
                        throw new IllegalArgumentException("Purchase token must be set");
                    }
                    AcknowledgePurchaseParams acknowledgeParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(optString).build();
                    // Each unacknowledged purchase gets its own listener carrying z. Premium is
                    // granted for it only when the acknowledgement returns code 0.
                    AcknowledgeListener acknowledgeListener = new AcknowledgeListener(this, z);
                    this.billingClient.acknowledgePurchase(acknowledgeParams, acknowledgeListener);
                } else {
                    setPremium(true);
                }
            }
        }
    }

    // Called when billing setup finishes; on failure the connection is retried with a doubling delay.
    public final void b(m2.b_2 billingResult) {
        ga.i.f(billingResult, "billingResult");
        // Code 0 means setup succeeded. Only then are the product and the owned purchases queried.
        if (billingResult.b == 0) {
            this.retryDelay = 1000L;
            queryProductDetails();
            queryPurchases();
            return;
        }
        // The task is scheduled with the current delay, and then the delay doubles up to a cap of
        // 900000. Successive failures wait 1000, 2000, 4000 ms and so on, and after about ten
        // failures every retry waits 900000 ms.
        mainHandler.postDelayed(new w_2(this, 19), this.retryDelay);
        this.retryDelay = Math.min(this.retryDelay * 2, 900000L);
    }

    public final void setPremium(boolean z) {
        SharedPreferences sharedPreferences = this.context.getSharedPreferences(this.prefsName, 0);
        ga.i.e(sharedPreferences, "appContext.getSharedPref\u2026LE, Context.MODE_PRIVATE)");
        // apply writes to disk in the background. The live data is set right away, so observers
        // need not wait for the write.
        sharedPreferences.edit().putBoolean(this.prefKey, z).apply();
        this.viewModel.adFree.f(Boolean.valueOf(z));
    }

    // Called with purchase updates from the billing client.
    public final void c(m2.b_2 billingResult, List list) {
        ga.i.f(billingResult, "billingResult");
        // Code 0 with a list processes the purchases. Code 1 (user cancelled) does nothing. Code 7
        // (item already owned) queries owned purchases again so the existing purchase is picked
        // up. Any other code posts an error message with the debug text.
        int i = billingResult.b;
        if (i != 0) {
            if (i != 1) {
                if (i != 7) {
                    showMessage("Billing error: " + billingResult.c);
                    return;
                } else {
                    queryPurchases();
                    return;
                }
            }
        } else if (list != null) {
            handlePurchases(list, false);
            return;
        }
    }

    public final void queryProductDetails() {
        t30 productBuilder = new t30();
        // The assignment both sets the builder's product id and keeps it in str for the null check
        // below.
        String str = productBuilder.n = this.productId;
        productBuilder.p = "inapp";
        if (str == null) {
            throw new IllegalArgumentException("Product id must be provided.");
        }
        List productList = md_2.a(productBuilder.build());
        QueryProductDetailsParams.Builder paramsBuilder = QueryProductDetailsParams.newBuilder();
        if (!productList.isEmpty()) {
            paramsBuilder.setProductList(productList);
            QueryProductDetailsParams params = paramsBuilder.build();
            // The listener is built with mode 2. Its product-details callback keeps the first
            // result and publishes that product's price.
            PurchaseResponseListener purchaseResponseListener = new PurchaseResponseListener(this, 2);
            this.billingClient.queryProductDetailsAsync(params, purchaseResponseListener);
            return;
        }
        throw new IllegalArgumentException("Product list cannot be empty.");
    }

    public final void queryPurchases() {
        q3.a_2 client = this.billingClient;
        // When the client is not ready, the query is skipped, not queued. b calls it again after a
        // successful setup.
        if (!client.isReady()) {
            return;
        }
        QueryPurchasesParams.Builder queryParams = QueryPurchasesParams.newBuilder();
        queryParams.setProductType("inapp");
        client.queryPurchasesAsync(queryParams.build(), new PurchaseResponseListener(this, 0));
    }

    public final void showMessage(String str) {
        Handler handler = mainHandler;
        f1.d_2 messageTask = new f1.d_2(this, 5, str);
        // The f1.d_2 task is queued on the main looper, so callers on any thread can ask for a
        // message.
        handler.post(messageTask);
    }

    public final void startConnection() {
        // Returning early when already connected means repeated calls start no second connection
        // while the client is ready.
        if (this.billingClient.isReady()) {
            return;
        }
        this.billingClient.startConnection(this);
    }
}
