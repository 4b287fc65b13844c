package app.billing;

import a1.u_2;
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

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.ads.t30;
import com.google.android.gms.internal.play_billing.e_2;
import com.google.android.gms.internal.play_billing.p_2;

import app.lifecycle.md_2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public final class BillingManager implements q3.e_2 {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final q3.a_2 billingClient;
    public final Context context;
    public final String prefKey;
    public final String prefsName;
    public q3.d_2 productDetails;
    public final String productId;
    public long retryDelay;
    public final HomeViewModel viewModel;

    public BillingManager(h.g_2 activity, HomeViewModel viewModel) {
        this.viewModel = viewModel;
        Context applicationContext = activity.getApplicationContext();
        this.context = applicationContext;
        k6.i clientOptions = new k6.i();
        if (applicationContext == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        this.billingClient = new q3.a_2(clientOptions, applicationContext, this);
        this.retryDelay = 1000L;
        this.productId = "get_ad_free";
        this.prefsName = "benime_preference";
        this.prefKey = "addFree";
        startConnection();
        e0_2 adFreeData = viewModel.adFree;
        SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("benime_preference", 0);
        ga.i.e(sharedPreferences, "appContext.getSharedPref\u2026LE, Context.MODE_PRIVATE)");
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
            JSONObject jSONObject = purchase.c;
            if (jSONObject.optInt("purchaseState", 1) != 4) {
                if (!(jSONObject.optBoolean("acknowledged", true))) {
                    String optString = jSONObject.optString("token", jSONObject.optString("purchaseToken"));
                    if (optString == null) {
                        throw new IllegalArgumentException("Purchase token must be set");
                    }
                    u_2 acknowledgeParams = new u_2();
                    acknowledgeParams.n = optString;
                    AcknowledgeListener acknowledgeListener = new AcknowledgeListener(this, z);
                    q3.a_2 client = this.billingClient;
                    if (!client.a()) {
                        m2.b_2 billingResult = q3.k_2.j;
                        client.g(q3.i.a(2, 3, billingResult));
                        acknowledgeListener.onAcknowledged(billingResult);
                    } else {
                        if (TextUtils.isEmpty(acknowledgeParams.n)) {
                            p_2.e("BillingClient", "Please provide a valid purchase token.");
                            m2.b_2 billingResult2 = q3.k_2.g;
                            client.g(q3.i.a(26, 3, billingResult2));
                            acknowledgeListener.onAcknowledged(billingResult2);
                        } else if (!client.l) {
                            m2.b_2 billingResult3 = q3.k_2.b;
                            client.g(q3.i.a(27, 3, billingResult3));
                            acknowledgeListener.onAcknowledged(billingResult3);
                        } else if (client.f(new b6.e_2(client, acknowledgeParams, acknowledgeListener, 7), 30000L, new j7.j_2(client, acknowledgeListener, 15, false), client.c()) == null) {
                            m2.b_2 e = client.e();
                            client.g(q3.i.a(25, 3, e));
                            acknowledgeListener.onAcknowledged(e);
                        }
                    }
                } else {
                    setPremium(true);
                }
            }
        }
    }

    // Called when billing setup finishes; on failure the connection is retried with a doubling delay.
    public final void b(m2.b_2 billingResult) {
        ga.i.f(billingResult, "billingResult");
        if (billingResult.b == 0) {
            this.retryDelay = 1000L;
            queryProductDetails();
            queryPurchases();
            return;
        }
        mainHandler.postDelayed(new w_2(this, 19), this.retryDelay);
        this.retryDelay = Math.min(this.retryDelay * 2, 900000L);
    }

    public final void setPremium(boolean z) {
        SharedPreferences sharedPreferences = this.context.getSharedPreferences(this.prefsName, 0);
        ga.i.e(sharedPreferences, "appContext.getSharedPref\u2026LE, Context.MODE_PRIVATE)");
        sharedPreferences.edit().putBoolean(this.prefKey, z).apply();
        this.viewModel.adFree.f(Boolean.valueOf(z));
    }

    // Called with purchase updates from the billing client.
    public final void c(m2.b_2 billingResult, List list) {
        ga.i.f(billingResult, "billingResult");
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
        String str = productBuilder.n = this.productId;
        productBuilder.p = "inapp";
        if (str == null) {
            throw new IllegalArgumentException("Product id must be provided.");
        }
        List productList = md_2.a(new q3.f_2(productBuilder));
        y2.f_2 paramsBuilder = new y2.f_2(27);
        if (!productList.isEmpty()) {
            HashSet hashSet = new HashSet();
            Iterator it = productList.iterator();
            while (it.hasNext()) {
                q3.f_2 product = (q3.f_2) it.next();
                if (!"play_pass_subs".equals(product.b)) {
                    hashSet.add(product.b);
                }
            }
            if (hashSet.size() > 1) {
                throw new IllegalArgumentException("All products should be of the same product type.");
            }
            paramsBuilder.p = e_2.o(productList);
            a6.f_2 params = new a6.f_2(paramsBuilder);
            PurchaseResponseListener purchaseResponseListener = new PurchaseResponseListener(this, 2);
            q3.a_2 client = this.billingClient;
            if (!client.a()) {
                m2.b_2 billingResult = q3.k_2.j;
                client.g(q3.i.a(2, 7, billingResult));
                purchaseResponseListener.onProductDetails(billingResult, new ArrayList());
                return;
            } else if (!client.p) {
                p_2.e("BillingClient", "Querying product details is not supported.");
                m2.b_2 billingResult2 = q3.k_2.o;
                client.g(q3.i.a(20, 7, billingResult2));
                purchaseResponseListener.onProductDetails(billingResult2, new ArrayList());
                return;
            } else {
                if (client.f(new b6.e_2(client, params, purchaseResponseListener, 4), 30000L, new j7.j_2(client, purchaseResponseListener, 13, false), client.c()) == null) {
                    m2.b_2 e = client.e();
                    client.g(q3.i.a(25, 7, e));
                    purchaseResponseListener.onProductDetails(e, new ArrayList());
                    return;
                }
                return;
            }
        }
        throw new IllegalArgumentException("Product list cannot be empty.");
    }

    public final void queryPurchases() {
        q3.a_2 client = this.billingClient;
        if (!client.a()) {
            return;
        }
        u_2 queryParams = new u_2();
        queryParams.n = "inapp";
        client.b(new b6.j_2(queryParams, (byte) 0), new PurchaseResponseListener(this, 0));
    }

    public final void showMessage(String str) {
        Handler handler = mainHandler;
        f1.d_2 messageTask = new f1.d_2(this, 5, str);
        handler.post(messageTask);
    }

    public final void startConnection() {
        if (this.billingClient.a()) {
            return;
        }
        final q3.a_2 client = this.billingClient;
        if (client.a()) {
            p_2.d("BillingClient", "Service connection is valid. No need to re-initialize.");
            client.h(q3.i.b(6));
            b(q3.k_2.i);
            return;
        }
        int i = client.a;
        int i2 = 1;
        if (i == 1) {
            p_2.e("BillingClient", "Client is already in the process of connecting to billing service.");
            m2.b_2 billingResult = q3.k_2.d;
            client.g(q3.i.a(37, 6, billingResult));
            b(billingResult);
        } else if (i == 3) {
            p_2.e("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
            m2.b_2 billingResult2 = q3.k_2.j;
            client.g(q3.i.a(38, 6, billingResult2));
            b(billingResult2);
        } else {
            client.a = 1;
            p_2.d("BillingClient", "Starting in-app billing setup.");
            client.h = new q3.h_2(client, this);
            Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
            intent.setPackage("com.android.vending");
            PackageManager packageManager = client.e.getPackageManager();
            List<ResolveInfo> queryIntentServices = packageManager.queryIntentServices(intent, 0);
            if (queryIntentServices == null || queryIntentServices.isEmpty()) {
                i2 = 41;
            } else {
                ServiceInfo serviceInfo = queryIntentServices.get(0).serviceInfo;
                if (serviceInfo != null) {
                    String str = serviceInfo.packageName;
                    String str2 = serviceInfo.name;
                    if ("com.android.vending".equals(str) && str2 != null) {
                        ComponentName componentName = new ComponentName(str, str2);
                        Intent intent2 = new Intent(intent);
                        intent2.setComponent(componentName);
                        intent2.putExtra("playBillingLibraryVersion", client.b);
                        if (client.e.bindService(intent2, client.h, 1)) {
                            p_2.d("BillingClient", "Service was bonded successfully.");
                            return;
                        } else {
                            p_2.e("BillingClient", "Connection to Billing service is blocked.");
                            i2 = 39;
                        }
                    } else {
                        p_2.e("BillingClient", "The device doesn't have valid Play Store.");
                        i2 = 40;
                    }
                }
            }
            client.a = 0;
            p_2.d("BillingClient", "Billing service unavailable on device.");
            m2.b_2 billingResult3 = q3.k_2.c;
            client.g(q3.i.a(i2, 6, billingResult3));
            b(billingResult3);
        }
    }
}
