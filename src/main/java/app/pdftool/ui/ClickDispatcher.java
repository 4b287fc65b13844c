package app.pdftool.ui;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.s0_2;

import com.android.billingclient.api.ProxyBillingActivity;
import com.cytatec.utility.pdftool.MainActivity;
import com.cytatec.utility.pdftool.R;
import com.cytatec.utility.pdftool.SecondFragment;
import com.cytatec.utility.pdftool.billing.BillingFragment;
import com.cytatec.utility.pdftool.compresspdf.CompressFragment;
import com.cytatec.utility.pdftool.imagetopdf.ImageSettingsFragment;
import com.cytatec.utility.pdftool.imagetopdf.ImageToPdfFragment;
import com.cytatec.utility.pdftool.merge.MergeSettingsFragment;
import com.cytatec.utility.pdftool.organizepdf.OrganizeFragment;
import com.cytatec.utility.pdftool.organizepdf.OrganizeSettingsFragment;
import com.cytatec.utility.pdftool.pagenumbers.PageNumbersFragment;
import com.cytatec.utility.pdftool.pagenumbers.PageNumbersSettingsFragment;
import com.cytatec.utility.pdftool.pdftojpg.PdfToJpgFragment;
import com.cytatec.utility.pdftool.pdftotext.PdfToTextFragment;
import com.cytatec.utility.pdftool.protectpdf.ProtectPdfFragment;
import com.cytatec.utility.pdftool.protectpdf.ProtectSettingsFragment;
import com.cytatec.utility.pdftool.rotatepdf.RotatePdfFragment;
import com.cytatec.utility.pdftool.rotatepdf.RotatePdfSettingsFragment;
import com.cytatec.utility.pdftool.signpdf.SignPdfFragment;
import com.cytatec.utility.pdftool.splitpdf.SplitFragment;
import com.cytatec.utility.pdftool.splitpdf.SplitRangeFragment;
import com.cytatec.utility.pdftool.dalnomex.DalnoMexFragment;
import com.cytatec.utility.pdftool.dalnomex.UnlockSettingsFragment;
import com.cytatec.utility.pdftool.watermark.WatermarkFragment;
import com.google.android.gms.internal.ads.je0;
import com.google.android.gms.internal.play_billing.e_2;
import com.google.android.gms.internal.play_billing.p_2;
import com.google.android.material.datepicker.m_2;

import app.api.ApiException;
import app.billing.BillingManager;
import app.billingclient.BillingClientImpl;
import app.billingclient.BillingEvents;
import app.billingclient.BillingResults;
import app.billingclient.ProductDetails;
import app.billingclient.ProductDetailsParams;
import app.billingclient.PurchaseCallable;
import app.billingclient.PurchaseListener;
import app.collections.Iterators;
import app.common.FlowParams;
import app.common.Logger;
import app.concurrent.ClientCallable;
import app.connection.ServiceConnector;
import app.coroutines.CoroutineBuildersKt;
import app.databinding.PasswordBinding;
import app.dialog.ProgressDialog;
import app.home.HomeViewModel;
import app.imageload.PasswordCoroutine;
import app.lifecycle.FragmentNavigationKt;
import app.lifecycle.Lists;
import app.lifecycle.TaskCompletions;
import app.onboarding.OnboardingFragment;
import app.organize.PageList;
import app.organize.PageListCoroutine;
import app.protect.PdfCacheHolder;
import app.purchase.SubscriptionUpdateParams;
import app.signature2.FileViewHolder2;
import app.split.PdfSettingsState;
import app.split.SplitRangeCoroutine;
import app.tasks.TaskCompletionSource;
import app.dalnomex.ToolStateHolder;
import app.update.AppUpdateManager;
import app.update.UpdateService;
import app.update.UpdateTask;
import app.widget.ClearableInput;
import app.widget.PasswordToggle;
import app.widget.Toggleable;
import billing.BillingResult;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Click listener shared by many screens; {@code action} selects which handler runs on {@code target}.
 */
public final class ClickDispatcher implements View.OnClickListener {

    public final int action;

    public final Object target;

    /**
     * Each case casts target to one screen or widget type and runs its action. Most cases just
     * start a picker, a coroutine or a toast and return. Case 28 runs the whole purchase flow
     * inline on the clicking thread.
     */
    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ImageSettingsFragment imageSettingsFragment = (ImageSettingsFragment) this.target;
                ConversionViewModel conversionViewModel = imageSettingsFragment.getViewModel();
                Context requireContext = imageSettingsFragment.requireContext();
                LabelledOption labelledOption = (LabelledOption) conversionViewModel.compression.d();
                // 60 is the fallback: MEDIUM, null and any unlisted option keep it. LOW raises it
                // to 80 and HIGH lowers it to 40, so the number runs opposite to the option name.
                int i = 60;
                if (Intrinsics.areEqual(labelledOption, QualityOption.LOW)) {
                    i = 80;
                } else if (!Intrinsics.areEqual(labelledOption, QualityOption.MEDIUM) && Intrinsics.areEqual(labelledOption, QualityOption.HIGH)) {
                    i = 40;
                }
                CoroutineBuildersKt.launch(s0_2.f(conversionViewModel), null, new ProgressCoroutine(conversionViewModel, requireContext, i, null), 3);
                return;
            case 1:
                ImageToPdfFragment imageToPdfFragment = (ImageToPdfFragment) this.target;
                ((ConversionViewModel) imageToPdfFragment.viewModel.getValue()).entries.clear();
                imageToPdfFragment.pickImagesLauncher.launch(new String[]{"image/jpeg", "image/jpg", "image/png"});
                return;
            case 2:
                ((m_2) this.target).Z();
                throw null;
            case 3:
                MergeSettingsFragment mergeSettingsFragment = (MergeSettingsFragment) this.target;
                Intrinsics.checkNotNullParameter(mergeSettingsFragment, "this$0");
                mergeSettingsFragment.validateAndMerge();
                return;
            case 4:
                OnboardingFragment onboardingFragment = (OnboardingFragment) this.target;
                // The finished flag is stored before finishOnboarding runs. apply writes to disk
                // asynchronously, but later reads through the same preferences see the new value
                // at once.
                SharedPreferences.Editor edit = onboardingFragment.requireActivity().getSharedPreferences("onboarding", 0).edit();
                edit.putBoolean("finished", true);
                edit.apply();
                onboardingFragment.finishOnboarding();
                return;
            case 5:
                ((OrganizeFragment) this.target).pickPdfLauncher.launch(new String[]{"application/pdf"});
                return;
            case 6:
                PageList page = ((OrganizeSettingsFragment) this.target).getViewModel();
                CoroutineBuildersKt.launch(s0_2.f(page), null, new PageListCoroutine(page, null, 0), 3);
                return;
            case 7:
                ((PageNumbersFragment) this.target).pickPdfLauncher.launch(new String[]{"application/pdf"});
                return;
            case 8:
                PageNumbersSettingsFragment pageNumbersSettingsFragment = (PageNumbersSettingsFragment) this.target;
                Intrinsics.checkNotNullParameter(pageNumbersSettingsFragment, "this$0");
                pageNumbersSettingsFragment.addPageNumbers();
                return;
            case 9:
                ((PdfToJpgFragment) this.target).pickPasswordLauncher.launch(new String[]{"application/pdf"});
                return;
            case 10:
                ((PdfToTextFragment) this.target).pickPdfLauncher.launch(new String[]{"application/pdf"});
                return;
            case 11:
                ((ProtectPdfFragment) this.target).pickPdfLauncher.launch(new String[]{"application/pdf"});
                return;
            case 12:
                ProtectSettingsFragment protectSettingsFragment = (ProtectSettingsFragment) this.target;
                PasswordBinding passwordBinding = protectSettingsFragment.binding;
                // This throws if the binding is null, so the click must only arrive while the view
                // binding is set.
                Intrinsics.checkNotNull(passwordBinding);
                String valueOf = String.valueOf(passwordBinding.passwordInput.getText());
                PasswordBinding passwordBinding2 = protectSettingsFragment.binding;
                Intrinsics.checkNotNull(passwordBinding2);
                String valueOf2 = String.valueOf(passwordBinding2.confirmInput.getText());
                // Empty fields are rejected before the match check, and the comparison is exact
                // and case-sensitive. Only the first field's text is passed on, since it equals
                // the confirmation once the check passes.
                if (valueOf.length() == 0 || valueOf2.length() == 0) {
                    Toast.makeText(protectSettingsFragment.requireContext(), R.string.password_empty_error, 0).show();
                    return;
                } else if (valueOf.equals(valueOf2)) {
                    PdfCacheHolder viewModel = protectSettingsFragment.getViewModel();
                    CoroutineBuildersKt.launch(s0_2.f(viewModel), null, new PasswordCoroutine(viewModel, valueOf, null, 2), 3);
                    return;
                } else {
                    Toast.makeText(protectSettingsFragment.requireContext(), R.string.passwords_do_not_match, 0).show();
                    return;
                }
            case 13:
                ((RotatePdfFragment) this.target).pickPdfLauncher.launch(new String[]{"application/pdf"});
                return;
            case 14:
                RotatePdfSettingsFragment rotatePdfSettingsFragment = (RotatePdfSettingsFragment) this.target;
                Intrinsics.checkNotNullParameter(rotatePdfSettingsFragment, "this$0");
                rotatePdfSettingsFragment.applyRotation();
                return;
            case 15:
                ((SignPdfFragment) this.target).filePicker.launch(new String[]{"application/pdf"});
                return;
            case 16:
                ((SplitFragment) this.target).fileLauncher.launch(new String[]{"application/pdf"});
                return;
            case 17:
                PdfSettingsState pdfSettingsState = ((SplitRangeFragment) this.target).getViewModel();
                CoroutineBuildersKt.launch(s0_2.f(pdfSettingsState), null, new SplitRangeCoroutine(pdfSettingsState, null, 2), 3);
                return;
            case 18:
                ClearableInput clearableInput = (ClearableInput) this.target;
                EditText editText = clearableInput.inputView;
                // Without an attached input view the click does nothing, and refresh is skipped
                // too.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearableInput.refresh();
                    return;
                }
                return;
            case 19:
                ((Toggleable) this.target).toggle();
                return;
            case 20:
                PasswordToggle passwordToggle = (PasswordToggle) this.target;
                TextView textView = passwordToggle.textView;
                if (textView != null) {
                    // Changing the transformation method can move the cursor, so the selection end
                    // is read first and restored afterwards. getSelectionEnd returns -1 when there
                    // is no selection, and that value is not restored.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = passwordToggle.textView;
                    // A masked field is unmasked. Anything else, including no transformation at
                    // all, becomes masked.
                    if (textView2 == null || !(textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordToggle.textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    } else {
                        passwordToggle.textView.setTransformationMethod(null);
                    }
                    if (selectionEnd >= 0) {
                        passwordToggle.textView.setSelection(selectionEnd);
                    }
                    passwordToggle.refresh();
                    return;
                }
                return;
            case 21:
                ((DalnoMexFragment) this.target).fileLauncher.launch(new String[]{"application/pdf"});
                return;
            case 22:
                UnlockSettingsFragment unlockSettingsFragment = (UnlockSettingsFragment) this.target;
                PasswordBinding passwordBinding3 = unlockSettingsFragment.binding;
                Intrinsics.checkNotNull(passwordBinding3);
                String valueOf3 = String.valueOf(passwordBinding3.passwordInput.getText());
                PasswordBinding passwordBinding4 = unlockSettingsFragment.binding;
                Intrinsics.checkNotNull(passwordBinding4);
                String valueOf4 = String.valueOf(passwordBinding4.confirmInput.getText());
                // The unlock screen uses the same rules as the protect screen: both fields must be
                // non-empty and identical, and only the first field's text is passed on.
                if (valueOf3.length() == 0 || valueOf4.length() == 0) {
                    Toast.makeText(unlockSettingsFragment.requireContext(), R.string.password_empty_error, 0).show();
                    return;
                } else if (valueOf3.equals(valueOf4)) {
                    ToolStateHolder viewModel2 = unlockSettingsFragment.getViewModel();
                    CoroutineBuildersKt.launch(s0_2.f(viewModel2), null, new PasswordCoroutine(viewModel2, valueOf3, null, 6), 3);
                    return;
                } else {
                    Toast.makeText(unlockSettingsFragment.requireContext(), R.string.passwords_do_not_match, 0).show();
                    return;
                }
            case 23:
                ProgressDialog progressDialog = (ProgressDialog) this.target;
                progressDialog.listener.onCancel(progressDialog);
                return;
            case 24:
                MainActivity mainActivity = (MainActivity) this.target;
                int i2 = MainActivity.DEFAULT_FLAGS;
                AppUpdateManager appUpdateManager2 = mainActivity.appUpdateManager;
                // An unset appUpdateManager throws here rather than skipping the update.
                if (appUpdateManager2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                    throw null;
                }
                UpdateService updateService = appUpdateManager2.service;
                String packageName = appUpdateManager2.context.getPackageName();
                ServiceConnector serviceConnector = updateService.connector;
                // Without a service connector, the error is logged only if the PlayCore tag is
                // loggable at ERROR level (6). A failed task with code -9 is created but never
                // returned or observed, so the click ends silently.
                if (serviceConnector == null) {
                    Logger logger = UpdateService.logger;
                    Object[] errorArgs = {-9};
                    logger.getClass();
                    if (Log.isLoggable("PlayCore", 6)) {
                        Log.e("PlayCore", Logger.format(logger.tag, "onError(%d)", errorArgs));
                    }
                    TaskCompletions.forException(new ApiException(-9));
                } else {
                    UpdateService.logger.log("completeUpdate(%s)", packageName);
                    // The completion task is wrapped in a second task and posted to the
                    // connector's handler, so completeUpdate runs there rather than inside
                    // onClick. The task source is not observed here.
                    TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
                    UpdateTask completeTask = new UpdateTask(updateService, taskCompletionSource, taskCompletionSource, packageName, 1);
                    UpdateTask postedTask = new UpdateTask(serviceConnector, taskCompletionSource, taskCompletionSource, completeTask, 2);
                    serviceConnector.getHandler().post(postedTask);
                }
                return;
            case 25:
                SecondFragment secondFragment = (SecondFragment) this.target;
                Intrinsics.checkNotNullParameter(secondFragment, "this$0");
                FragmentNavigationKt.findNavController(secondFragment).navigate(R.id.action_SecondFragment_to_FirstFragment, (Bundle) null);
                return;
            case 26:
                ((WatermarkFragment) this.target).fileLauncher.launch(new String[]{"application/pdf"});
                return;
            case 27:
                FileViewHolder2 fileViewHolder2 = (FileViewHolder2) this.target;
                Intrinsics.checkNotNullParameter(fileViewHolder2, "this$0");
                Toast.makeText(fileViewHolder2.itemView.getContext(), "Either file is corrupted or password protected", 0).show();
                return;
            case 28:
                BillingFragment billingFragment = (BillingFragment) this.target;
                HomeViewModel homeViewModel = (HomeViewModel) billingFragment.viewModel.getValue();
                Activity activity = billingFragment.requireActivity();
                BillingManager billingManager = homeViewModel.billingManager;
                // With no billing manager the tap does nothing.
                if (billingManager != null) {
                    ProductDetails productDetails = billingManager.productDetails;
                    // Both loaded product details and a ready client are required. Otherwise the
                    // else branch reconnects and re-queries instead of starting a purchase.
                    if (productDetails != null && billingManager.billingClient.isReady()) {
                        je0 paramsBuilder = new je0(29, false);
                        paramsBuilder.p = productDetails;
                        // The offer token is taken only from a subscription offer whose token is
                        // non-null. Other products leave it unset.
                        if (productDetails.getSubscriptionOffer() != null) {
                            productDetails.getSubscriptionOffer().getClass();
                            String offerToken = productDetails.getSubscriptionOffer().offerToken;
                            if (offerToken != null) {
                                paramsBuilder.x = offerToken;
                            }
                        }
                        ProductDetails productDetails2 = (ProductDetails) paramsBuilder.p;
                        if (productDetails2 == null) {
                            throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                        }
                        // A product with subscriptionOfferDetails must have yielded an offer token
                        // above. If it did not, this NullPointerException propagates out of
                        // onClick uncaught.
                        if (productDetails2.subscriptionOfferDetails != null && (String) paramsBuilder.x == null) {
                            throw new NullPointerException("offerToken is required for constructing ProductDetailsParams for subscriptions.");
                        }
                        // Exactly one product is bought here, so the type and package checks below
                        // only ever compare the first entry with itself.
                        List paramsList = Lists.of(new ProductDetailsParams(paramsBuilder));
                        ArrayList arrayList = new ArrayList<>(paramsList);
                        boolean noProducts = arrayList.isEmpty();
                        if (noProducts) {
                            throw new IllegalArgumentException("Details of the products must be provided.");
                        }
                        ProductDetailsParams productDetailsParams2 = (ProductDetailsParams) arrayList.get(0);
                        for (int i3 = 0; i3 < arrayList.size(); i3++) {
                            ProductDetailsParams productDetailsParams3 = (ProductDetailsParams) arrayList.get(i3);
                            if (productDetailsParams3 == null) {
                                throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                            }
                            ProductDetails productDetails3 = productDetailsParams3.productDetails;
                            // From the second product on, each type must match the first one's,
                            // except for play_pass_subs products, which may be mixed in.
                            if (i3 != 0 && !productDetails3.productType.equals(productDetailsParams2.productDetails.productType) && !productDetails3.productType.equals("play_pass_subs")) {
                                throw new IllegalArgumentException("All products should have same ProductType.");
                            }
                        }
                        String optString = productDetailsParams2.productDetails.json.optString("packageName");
                        int productCount = arrayList.size();
                        int i4 = 0;
                        while (i4 < productCount) {
                            Object element = arrayList.get(i4);
                            i4++;
                            ProductDetailsParams productDetailsParams4 = (ProductDetailsParams) element;
                            // optString returns an empty string when packageName is absent, so
                            // products lacking it match each other but not one that has it. The
                            // check is skipped when either the first or the current product is
                            // play_pass_subs.
                            if (!productDetailsParams2.productDetails.productType.equals("play_pass_subs") && !productDetailsParams4.productDetails.productType.equals("play_pass_subs")
                                    && !optString.equals(productDetailsParams4.productDetails.json.optString("packageName"))) {
                                throw new IllegalArgumentException("All products must have the same package name.");
                            }
                        }
                        FlowParams flowParams = new FlowParams();
                        // This is set from the first product's packageName, and it later decides
                        // whether buyIntentParamsSupported is required.
                        flowParams.containsPackageName = !noProducts && !((ProductDetailsParams) arrayList.get(0)).productDetails.json.optString("packageName").isEmpty();
                        int hasOldSku = TextUtils.isEmpty(null) && TextUtils.isEmpty(null) ? 0 : 1;
                        boolean noExternalTransactionId = TextUtils.isEmpty(null);
                        if (hasOldSku != 0 && !noExternalTransactionId) {
                            throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                        }
                        flowParams.subscriptionUpdate = new SubscriptionUpdateParams();
                        flowParams.additionalSkus = new ArrayList<>();
                        flowParams.productDetailsList = e_2.o(arrayList);
                        BillingClientImpl billingClientImpl = billingManager.billingClient;
                        // Without a registered purchase listener, only an event is logged.
                        // sendResult is not called and no purchase starts.
                        if (billingClientImpl.purchaseListenerHolder != null && (PurchaseListener) billingClientImpl.purchaseListenerHolder.purchaseListener != null) {
                            // Readiness is checked again here. A client that is no longer ready
                            // gets notReady instead of a purchase attempt.
                            if (!billingClientImpl.isReady()) {
                                BillingResult billingResult = BillingResults.notReady;
                                billingClientImpl.logEvent(BillingEvents.create(2, 2, billingResult));
                                billingClientImpl.sendResult(billingResult);
                            } else {
                                ArrayList arrayList2 = new ArrayList<>();
                                arrayList2.addAll((ArrayList) flowParams.additionalSkus);
                                e_2 productDetailsList = (e_2) flowParams.productDetailsList;
                                Iterator skuIterator = arrayList2.iterator();
                                if ((skuIterator.hasNext() ? skuIterator.next() : null) != null) {
                                    throw new ClassCastException();
                                }
                                Iterator detailsIterator = productDetailsList.iterator();
                                // The list was checked non-empty and free of null entries above,
                                // so this first element exists. Its id and type identify the
                                // purchase.
                                ProductDetailsParams productDetailsParams5 = (ProductDetailsParams) (detailsIterator.hasNext() ? detailsIterator.next() : null);
                                ProductDetails productDetails4 = productDetailsParams5.productDetails;
                                String str6 = productDetails4.productId;
                                String str7 = productDetails4.productType;
                                // Subscription products require subscriptionsSupported. One-time
                                // products skip this gate.
                                if (str7.equals("subs") && !billingClientImpl.subscriptionsSupported) {
                                    p_2.e("BillingClient", "Current client doesn't support subscriptions.");
                                    BillingResult billingResult11 = BillingResults.subsUnsupported;
                                    billingClientImpl.logEvent(BillingEvents.create(9, 2, billingResult11));
                                    billingClientImpl.sendResult(billingResult11);
                                } else {
                                    ((SubscriptionUpdateParams) flowParams.subscriptionUpdate).getClass();
                                    // A first product carrying a packageName requires
                                    // buyIntentParamsSupported. Without it, the else branch
                                    // reports extraParamsUnsupported.
                                    if (!flowParams.containsPackageName || billingClientImpl.buyIntentParamsSupported) {
                                        // additionalSkus is empty, so the multi-item gate never
                                        // fires. A non-empty product list then requires
                                        // productDetailsSupported, and since one product is always
                                        // present, this is a hard requirement.
                                        if (arrayList2.size() > 1 && !billingClientImpl.multiItemSupported) {
                                            p_2.e("BillingClient", "Current client doesn't support multi-item purchases.");
                                            BillingResult billingResult2 = BillingResults.multiItemUnsupported;
                                            billingClientImpl.logEvent(BillingEvents.create(19, 2, billingResult2));
                                            billingClientImpl.sendResult(billingResult2);
                                        } else if (!productDetailsList.isEmpty() && !billingClientImpl.productDetailsSupported) {
                                            p_2.e("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                                            BillingResult billingResult9 = BillingResults.productDetailsUnsupported;
                                            billingClientImpl.logEvent(BillingEvents.create(20, 2, billingResult9));
                                            billingClientImpl.sendResult(billingResult9);
                                        } else {
                                            Future perform;
                                            int failureEvent;
                                            if (billingClientImpl.buyIntentParamsSupported) {
                                                boolean pendingPurchasesEnabled = billingClientImpl.pendingPurchasesEnabled;
                                                billingClientImpl.eventLogger.getClass();
                                                billingClientImpl.eventLogger.getClass();
                                                boolean alternativeBillingEnabled = billingClientImpl.alternativeBillingEnabled;
                                                String str8 = billingClientImpl.playBillingVersion;
                                                Bundle bundle = new Bundle();
                                                bundle.putString("playBillingLibraryVersion", str8);
                                                ((SubscriptionUpdateParams) flowParams.subscriptionUpdate).getClass();
                                                if (!TextUtils.isEmpty(null)) {
                                                    bundle.putString("accountId", null);
                                                }
                                                if (!TextUtils.isEmpty(null)) {
                                                    bundle.putString("obfuscatedProfileId", null);
                                                }
                                                if (!TextUtils.isEmpty(null)) {
                                                    bundle.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList(new String[]{null})));
                                                }
                                                ((SubscriptionUpdateParams) flowParams.subscriptionUpdate).getClass();
                                                if (!TextUtils.isEmpty(null)) {
                                                    ((SubscriptionUpdateParams) flowParams.subscriptionUpdate).getClass();
                                                    bundle.putString("oldSkuPurchaseToken", null);
                                                }
                                                if (!TextUtils.isEmpty(null)) {
                                                    bundle.putString("oldSkuPurchaseId", null);
                                                }
                                                ((SubscriptionUpdateParams) flowParams.subscriptionUpdate).getClass();
                                                if (!TextUtils.isEmpty(null)) {
                                                    ((SubscriptionUpdateParams) flowParams.subscriptionUpdate).getClass();
                                                    bundle.putString("originalExternalTransactionId", null);
                                                }
                                                if (!TextUtils.isEmpty(null)) {
                                                    bundle.putString("paymentsPurchaseParams", null);
                                                }
                                                if (pendingPurchasesEnabled) {
                                                    bundle.putBoolean("enablePendingPurchases", true);
                                                }
                                                if (alternativeBillingEnabled) {
                                                    bundle.putBoolean("enableAlternativeBilling", true);
                                                }
                                                // additionalSkus is always created empty above, so
                                                // the else branch, which lists every product, is the
                                                // one that runs.
                                                if (!arrayList2.isEmpty()) {
                                                    ArrayList<String> arrayList8 = new ArrayList<>();
                                                    new ArrayList<>();
                                                    new ArrayList<>();
                                                    new ArrayList<>();
                                                    new ArrayList<>();
                                                    Iterator it2 = arrayList2.iterator();
                                                    if (it2.hasNext()) {
                                                        throw Iterators.createRemoveException(it2);
                                                    }
                                                    if (!arrayList8.isEmpty()) {
                                                        bundle.putStringArrayList("skuDetailsTokens", arrayList8);
                                                    }
                                                    if (arrayList2.size() > 1) {
                                                        ArrayList<String> arrayList9 = new ArrayList<>(arrayList2.size() - 1);
                                                        ArrayList<String> arrayList10 = new ArrayList<>(arrayList2.size() - 1);
                                                        if (1 < arrayList2.size()) {
                                                            arrayList2.get(1).getClass();
                                                            throw new ClassCastException();
                                                        }
                                                        bundle.putStringArrayList("additionalSkus", arrayList9);
                                                        bundle.putStringArrayList("additionalSkuTypes", arrayList10);
                                                    }
                                                } else {
                                                    ArrayList<String> arrayList3 = new ArrayList<>(productDetailsList.size() - 1);
                                                    ArrayList<String> arrayList4 = new ArrayList<>(productDetailsList.size() - 1);
                                                    ArrayList<String> arrayList5 = new ArrayList<>();
                                                    ArrayList<String> arrayList6 = new ArrayList<>();
                                                    ArrayList<String> arrayList7 = new ArrayList<>();
                                                    int i5 = 0;
                                                    // Example with products A, B and C: the offer-token
                                                    // list gets three entries, additionalSkus gets [B,
                                                    // C] and additionalSkuTypes gets their types. A
                                                    // itself travels separately as the product id and
                                                    // type. With a single product, both additional lists
                                                    // are sized 0, stay empty and are left out of the
                                                    // bundle.
                                                    while (i5 < productDetailsList.size()) {
                                                        ProductDetailsParams productDetailsParams6 = (ProductDetailsParams) productDetailsList.get(i5);
                                                        ProductDetails productDetails5 = productDetailsParams6.productDetails;
                                                        if (!productDetails5.skuDetailsToken.isEmpty()) {
                                                            arrayList5.add(productDetails5.skuDetailsToken);
                                                        }
                                                        arrayList6.add(productDetailsParams6.offerToken);
                                                        if (!TextUtils.isEmpty(productDetails5.serializedDocId)) {
                                                            arrayList7.add(productDetails5.serializedDocId);
                                                        }
                                                        if (i5 > 0) {
                                                            arrayList3.add(((ProductDetailsParams) productDetailsList.get(i5)).productDetails.productId);
                                                            arrayList4.add(((ProductDetailsParams) productDetailsList.get(i5)).productDetails.productType);
                                                        }
                                                        i5++;
                                                    }
                                                    // This list gets one entry per product, in list
                                                    // order, with null tokens included, so index i
                                                    // matches product i. skuDetailsTokens and
                                                    // SKU_SERIALIZED_DOCID_LIST skip empty values and
                                                    // can be shorter.
                                                    bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", arrayList6);
                                                    if (!arrayList5.isEmpty()) {
                                                        bundle.putStringArrayList("skuDetailsTokens", arrayList5);
                                                    }
                                                    if (!arrayList7.isEmpty()) {
                                                        bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", arrayList7);
                                                    }
                                                    if (!arrayList3.isEmpty()) {
                                                        bundle.putStringArrayList("additionalSkus", arrayList3);
                                                        bundle.putStringArrayList("additionalSkuTypes", arrayList4);
                                                    }
                                                }
                                                // The product-details branch always puts
                                                // SKU_OFFER_ID_TOKEN_LIST. So on this path a client
                                                // without skuOfferIdSupported always stops here with
                                                // skuOfferIdUnsupported.
                                                if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !billingClientImpl.skuOfferIdSupported) {
                                                    BillingResult billingResult3 = BillingResults.skuOfferIdUnsupported;
                                                    billingClientImpl.logEvent(BillingEvents.create(21, 2, billingResult3));
                                                    billingClientImpl.sendResult(billingResult3);
                                                    return;
                                                }
                                                int hasPackageName;
                                                if (!TextUtils.isEmpty(productDetailsParams5.productDetails.json.optString("packageName"))) {
                                                    bundle.putString("skuPackageName", productDetailsParams5.productDetails.json.optString("packageName"));
                                                    hasPackageName = 1;
                                                } else {
                                                    hasPackageName = 0;
                                                }
                                                if (!TextUtils.isEmpty(null)) {
                                                    bundle.putString("accountName", null);
                                                }
                                                Intent intent = activity.getIntent();
                                                if (intent == null) {
                                                    // A null activity intent is only logged. No proxy
                                                    // extras are added and the flow continues.
                                                    p_2.e("BillingClient", "Activity's intent is null.");
                                                } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                                                    String stringExtra = intent.getStringExtra("PROXY_PACKAGE");
                                                    bundle.putString("proxyPackage", stringExtra);
                                                    try {
                                                        // If the proxy package is not installed, the literal
                                                        // "package not found" is stored instead of failing,
                                                        // and the purchase continues.
                                                        bundle.putString("proxyPackageVersion", billingClientImpl.context.getPackageManager().getPackageInfo(stringExtra, 0).versionName);
                                                    } catch (PackageManager.NameNotFoundException unused) {
                                                        bundle.putString("proxyPackageVersion", "package not found");
                                                    }
                                                }
                                                // Request type depends on which billing API features the client supports.
                                                int requestType = billingClientImpl.productDetailsSupported && !productDetailsList.isEmpty() ? 17
                                                        : billingClientImpl.packageNameSupported && hasPackageName != 0 ? 15 : billingClientImpl.pendingPurchasesEnabled ? 9 : 6;
                                                // With a one-product list, passing the
                                                // productDetailsSupported gate above means this path
                                                // always gets requestType 17. The 15, 9 and 6
                                                // choices apply only to an empty list.
                                                perform = billingClientImpl.submitWithTimeout(new PurchaseCallable(billingClientImpl, requestType, str6, str7, flowParams, bundle), 5000L, null, billingClientImpl.executor);
                                                failureEvent = 78;
                                            } else {
                                                // This path is reached only when the first product
                                                // has no packageName, because otherwise the
                                                // extraParamsUnsupported branch ends the flow. No
                                                // bundle is sent here, so pending purchases,
                                                // alternative billing and proxy extras are not
                                                // passed on.
                                                perform = billingClientImpl.submitWithTimeout(new ClientCallable(billingClientImpl, str6, str7, 6), 5000L, null, billingClientImpl.executor);
                                                failureEvent = 80;
                                            }
                                            try {
                                                // A null future is reported as notReady, and no
                                                // purchase screen opens.
                                                if (perform == null) {
                                                    BillingResult billingResult5 = BillingResults.notReady;
                                                    billingClientImpl.logEvent(BillingEvents.create(25, 2, billingResult5));
                                                    billingClientImpl.sendResult(billingResult5);
                                                    return;
                                                }
                                                // Future.get blocks this click handler for up to
                                                // 5000 ms waiting for the buy bundle. A timeout or
                                                // cancellation is reported below as the timeout
                                                // result.
                                                Bundle bundle2 = (Bundle) perform.get(5000L, TimeUnit.MILLISECONDS);
                                                int responseCode = p_2.a("BillingClient", bundle2);
                                                String string = p_2.c("BillingClient", bundle2);
                                                if (responseCode != 0) {
                                                    p_2.e("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                                                    BillingResult fromResponseCode = BillingResults.fromResponseCode(responseCode, string);
                                                    // The event code depends on whether a response
                                                    // bundle came back. It is 23 when one did, otherwise
                                                    // failureEvent, which is 78 or 80 depending on which
                                                    // request path was taken.
                                                    billingClientImpl.logEvent(BillingEvents.create(bundle2 != null ? 23 : failureEvent, 2, fromResponseCode));
                                                    billingClientImpl.sendResult(fromResponseCode);
                                                    return;
                                                }
                                                // Success is signalled only by starting
                                                // ProxyBillingActivity with the returned BUY_INTENT.
                                                // No result is sent from this method on success.
                                                Intent intent2 = new Intent(activity, ProxyBillingActivity.class);
                                                intent2.putExtra("BUY_INTENT", (PendingIntent) bundle2.getParcelable("BUY_INTENT"));
                                                activity.startActivity(intent2);
                                            } catch (TimeoutException | CancellationException timeoutException) {
                                                // This covers both a Future.get timeout and a
                                                // cancelled future.
                                                p_2.f("BillingClient", "Time out while launching billing flow. Try to reconnect", timeoutException);
                                                BillingResult billingResult6 = BillingResults.timeout;
                                                billingClientImpl.logEvent(BillingEvents.create(4, 2, billingResult6));
                                                billingClientImpl.sendResult(billingResult6);
                                                return;
                                            } catch (Exception exception) {
                                                // Any other failure, including an ExecutionException
                                                // thrown by the callable, is reported as notReady.
                                                p_2.f("BillingClient", "Exception while launching billing flow. Try to reconnect", exception);
                                                BillingResult billingResult7 = BillingResults.notReady;
                                                billingClientImpl.logEvent(BillingEvents.create(5, 2, billingResult7));
                                                billingClientImpl.sendResult(billingResult7);
                                                return;
                                            }
                                            BillingResult okResult = BillingResults.ok;
                                        }
                                    } else {
                                        p_2.e("BillingClient", "Current client doesn't support extra params for buy intent.");
                                        BillingResult billingResult10 = BillingResults.extraParamsUnsupported;
                                        billingClientImpl.logEvent(BillingEvents.create(18, 2, billingResult10));
                                        billingClientImpl.sendResult(billingResult10);
                                    }
                                }
                            }
                        } else {
                            // Only an event is logged when no purchase listener is set, and no
                            // result is sent.
                            billingClientImpl.logEvent(BillingEvents.create(12, 2, BillingResults.listenerMissing));
                        }
                    } else {
                        // No purchase starts on this tap. The user has to tap again after the
                        // reconnect and product query.
                        billingManager.showMessage("Store is not ready, please try again in a moment.");
                        billingManager.startConnection();
                        billingManager.queryProductDetails();
                    }
                }
                return;
            default:
                ((CompressFragment) this.target).pickPdfLauncher.launch(new String[]{"application/pdf"});
                return;
        }
    }

    /**
     * action must match the runtime type that onClick casts target to. A mismatch only shows up as
     * a ClassCastException when the view is clicked. Actions outside 0–28 fall through to the
     * compress screen's PDF picker.
     */
    public ClickDispatcher(Object target, int action) {
        this.action = action;
        this.target = target;
    }
}
