/*
 * Serves button clicks across the PDF tool screens with one View.OnClickListener. Each instance
 * pairs an integer action code with a target object. onClick casts the target to the type that
 * code expects and runs one short reaction. Most reactions open a system file picker through the
 * target's launcher with a MIME filter, call a method on the target fragment, or start a coroutine
 * on the target's view model. A few check input first, such as matching password fields, or act on
 * small widgets: clear, password-visibility and toggle controls. The dispatcher holds only the two
 * final fields set in the constructor.
 */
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

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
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
import com.google.android.material.datepicker.MaterialDatePicker;

import app.billing.BillingManager;
import app.coroutines.CoroutineBuildersKt;
import app.databinding.PasswordBinding;
import app.dialog.ProgressDialog;
import app.home.HomeViewModel;
import app.imageload.PasswordCoroutine;
import app.lifecycle.FragmentNavigationKt;
import app.onboarding.OnboardingFragment;
import app.organize.PageList;
import app.organize.PageListCoroutine;
import app.protect.PdfCacheHolder;
import app.signature2.MergeFileViewHolder;
import app.split.SplitViewModel;
import app.split.SplitRangeCoroutine;
import app.dalnomex.ToolStateHolder;
import com.google.android.play.core.appupdate.AppUpdateManager;
import app.widget.ClearableInput;
import app.widget.PasswordToggle;
import app.widget.Toggleable;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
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

    /**
     * Selects the branch in onClick. Values 0 to 28 each have their own case, and every other
     * value, negative ones included, falls through to the default branch and its compress picker.
     */
    public final int action;

    /**
     * The object the chosen branch acts on. It is cast without a type check, so a target whose
     * class does not match the action's case throws ClassCastException on the first click, not at
     * construction.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ImageSettingsFragment imageSettingsFragment = (ImageSettingsFragment) this.target;
                ConversionViewModel conversionViewModel = imageSettingsFragment.getViewModel();
                Context requireContext = imageSettingsFragment.requireContext();
                LabelledOption labelledOption = (LabelledOption) conversionViewModel.compression.d();
                // Maps the selected quality to a number: LOW gives 80, HIGH gives 40, and MEDIUM
                // or any other value, null included, keeps the default 60. For example, HIGH fails
                // the LOW test, passes the not-MEDIUM test, matches HIGH and sets 40. A null
                // selection fails every equality test and stays at 60.
                int i = 60;
                if (Intrinsics.areEqual(labelledOption, QualityOption.LOW)) {
                    i = 80;
                } else if (!Intrinsics.areEqual(labelledOption, QualityOption.MEDIUM) && Intrinsics.areEqual(labelledOption, QualityOption.HIGH)) {
                    i = 40;
                }
                // Hands the view model, the context and the derived number to ProgressCoroutine,
                // which is started through CoroutineBuildersKt.launch instead of running on the
                // click itself.
                CoroutineBuildersKt.launch(s0_2.f(conversionViewModel), null, new ProgressCoroutine(conversionViewModel, requireContext, i, null), 3);
                return;
            case 1:
                ImageToPdfFragment imageToPdfFragment = (ImageToPdfFragment) this.target;
                ((ConversionViewModel) imageToPdfFragment.viewModel.getValue()).entries.clear();
                // The picker offers JPEG and PNG images. Both "image/jpeg" and "image/jpg" are
                // listed, so files labelled with either type can be chosen.
                imageToPdfFragment.pickImagesLauncher.launch(new String[]{"image/jpeg", "image/jpg", "image/png"});
                return;
            case 2:
                ((MaterialDatePicker) this.target).getSelection();
                throw null;
            case 3:
                MergeSettingsFragment mergeSettingsFragment = (MergeSettingsFragment) this.target;
                // A null target fails here with a message naming "this$0" rather than inside
                // validateAndMerge.
                Intrinsics.checkNotNullParameter(mergeSettingsFragment, "this$0");
                mergeSettingsFragment.validateAndMerge();
                return;
            case 4:
                OnboardingFragment onboardingFragment = (OnboardingFragment) this.target;
                // Records completion under "finished" in the private "onboarding" preferences
                // before handing off to finishOnboarding. apply queues the write in the background
                // and does not block the click.
                SharedPreferences.Editor edit = onboardingFragment.requireActivity().getSharedPreferences("onboarding", Context.MODE_PRIVATE).edit();
                edit.putBoolean("finished", true);
                edit.apply();
                onboardingFragment.finishOnboarding();
                return;
            case 5:
                ((OrganizeFragment) this.target).selectPdfLauncher.launch(new String[]{"application/pdf"});
                return;
            case 6:
                PageList page = ((OrganizeSettingsFragment) this.target).getViewModel();
                // The fragment only triggers the work; PageListCoroutine runs against the organize
                // view model, which it receives as its first argument.
                CoroutineBuildersKt.launch(s0_2.f(page), null, new PageListCoroutine(page, null, 0), 3);
                return;
            case 7:
                ((PageNumbersFragment) this.target).selectPdfLauncher.launch(new String[]{"application/pdf"});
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
                // The binding must still be set, which means the fragment's view exists; otherwise
                // checkNotNull throws before any field is read.
                PasswordBinding passwordBinding = protectSettingsFragment.binding;
                Intrinsics.checkNotNull(passwordBinding);
                String valueOf = String.valueOf(passwordBinding.passwordInput.getText());
                PasswordBinding passwordBinding2 = protectSettingsFragment.binding;
                Intrinsics.checkNotNull(passwordBinding2);
                String valueOf2 = String.valueOf(passwordBinding2.confirmInput.getText());
                // Checks for empty fields before checking for a match. So "abc" with an empty
                // confirmation shows the empty-password message, not the mismatch one.
                if (valueOf.length() == 0 || valueOf2.length() == 0) {
                    Toast.makeText(protectSettingsFragment.requireContext(), R.string.password_empty_error, Toast.LENGTH_SHORT).show();
                    return;
                } else if (valueOf.equals(valueOf2)) {
                    PdfCacheHolder viewModel = protectSettingsFragment.getViewModel();
                    CoroutineBuildersKt.launch(s0_2.f(viewModel), null, new PasswordCoroutine(viewModel, valueOf, null, 2), 3);
                    return;
                } else {
                    // A mismatch only shows a message; the fields keep what the user typed.
                    Toast.makeText(protectSettingsFragment.requireContext(), R.string.passwords_do_not_match, Toast.LENGTH_SHORT).show();
                    return;
                }
            case 13:
                ((RotatePdfFragment) this.target).pickPdfLauncher.launch(new String[]{"application/pdf"});
                return;
            case 14:
                RotatePdfSettingsFragment rotatePdfSettingsFragment = (RotatePdfSettingsFragment) this.target;
                Intrinsics.checkNotNullParameter(rotatePdfSettingsFragment, "this$0");
                rotatePdfSettingsFragment.rotatePdf();
                return;
            case 15:
                ((SignPdfFragment) this.target).filePicker.launch(new String[]{"application/pdf"});
                return;
            case 16:
                ((SplitFragment) this.target).fileLauncher.launch(new String[]{"application/pdf"});
                return;
            case 17:
                // Starts SplitRangeCoroutine on the split view model, so the range work runs there
                // and not on the click.
                SplitViewModel pdfSettingsState = ((SplitRangeFragment) this.target).getViewModel();
                CoroutineBuildersKt.launch(s0_2.f(pdfSettingsState), null, new SplitRangeCoroutine(pdfSettingsState, null, 2), 3);
                return;
            case 18:
                ClearableInput clearableInput = (ClearableInput) this.target;
                EditText editText = clearableInput.inputView;
                // Does nothing while no input view is attached; refresh runs only after an actual
                // clear.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        // Clears the existing Editable in place instead of replacing the text, so
                        // the same Editable instance stays attached to the EditText.
                        text.clear();
                    }
                    // Updates the widget after the text becomes empty, which the widget's own
                    // state would not reflect otherwise.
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
                    // Saves the cursor first, because changing the transformation method makes the
                    // TextView apply its text again, which can move the cursor.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = passwordToggle.textView;
                    // Masked text becomes plain by removing the method. Any other state, such as
                    // plain text with a null method, becomes masked with the shared
                    // PasswordTransformationMethod instance.
                    if (textView2 == null || !(textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordToggle.textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    } else {
                        passwordToggle.textView.setTransformationMethod(null);
                    }
                    // getSelectionEnd returns -1 when there is no selection, so only a real
                    // position is restored.
                    if (selectionEnd >= 0) {
                        passwordToggle.textView.setSelection(selectionEnd);
                    }
                    // Refreshes after the switch so the widget matches the new masked or plain
                    // state.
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
                // Uses the same order as the protect screen: an empty field is reported before a
                // mismatch.
                if (valueOf3.length() == 0 || valueOf4.length() == 0) {
                    Toast.makeText(unlockSettingsFragment.requireContext(), R.string.password_empty_error, Toast.LENGTH_SHORT).show();
                    return;
                } else if (valueOf3.equals(valueOf4)) {
                    ToolStateHolder viewModel2 = unlockSettingsFragment.getViewModel();
                    // A matching, non-empty password goes to PasswordCoroutine together with the
                    // unlock screen's ToolStateHolder.
                    CoroutineBuildersKt.launch(s0_2.f(viewModel2), null, new PasswordCoroutine(viewModel2, valueOf3, null, 6), 3);
                    return;
                } else {
                    Toast.makeText(unlockSettingsFragment.requireContext(), R.string.passwords_do_not_match, Toast.LENGTH_SHORT).show();
                    return;
                }
            case 23:
                ProgressDialog progressDialog = (ProgressDialog) this.target;
                // Forwards the tap to the dialog's listener and passes the dialog itself, so the
                // listener can tell which dialog was cancelled.
                progressDialog.listener.onCancel(progressDialog);
                return;
            case 24:
                MainActivity mainActivity = (MainActivity) this.target;
                int i2 = MainActivity.DEFAULT_FLAGS;
                AppUpdateManager appUpdateManager2 = mainActivity.appUpdateManager;
                // The update manager is assigned after the activity is built. Reading it while
                // unset throws Kotlin's uninitialized-property exception naming
                // "appUpdateManager".
                if (appUpdateManager2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                    throw null;
                }
                // completeUpdate from Play in-app updates installs an update that has already been
                // downloaded and restarts the app.
                appUpdateManager2.completeUpdate();
                return;
            case 25:
                SecondFragment secondFragment = (SecondFragment) this.target;
                Intrinsics.checkNotNullParameter(secondFragment, "this$0");
                // Navigates back along the nav graph action to the first fragment, with no
                // arguments bundle.
                FragmentNavigationKt.findNavController(secondFragment).navigate(R.id.action_SecondFragment_to_FirstFragment, (Bundle) null);
                return;
            case 26:
                ((WatermarkFragment) this.target).fileLauncher.launch(new String[]{"application/pdf"});
                return;
            case 27:
                MergeFileViewHolder fileViewHolder2 = (MergeFileViewHolder) this.target;
                Intrinsics.checkNotNullParameter(fileViewHolder2, "this$0");
                // Shows the same fixed message for the merge list item whatever the file's actual
                // problem is.
                Toast.makeText(fileViewHolder2.itemView.getContext(), "Either file is corrupted or password protected", Toast.LENGTH_SHORT).show();
                return;
            case 28:
                BillingFragment billingFragment = (BillingFragment) this.target;
                HomeViewModel homeViewModel = (HomeViewModel) billingFragment.viewModel.getValue();
                Activity activity = billingFragment.requireActivity();
                // Without a billing manager the click does nothing at all, not even a message.
                BillingManager billingManager = homeViewModel.billingManager;
                if (billingManager != null) {
                    ProductDetails productDetails = billingManager.productDetails;
                    // Starts a purchase only when product details are loaded and the client is
                    // ready.
                    if (productDetails != null && billingManager.billingClient.isReady()) {
                        BillingFlowParams.ProductDetailsParams.Builder paramsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder();
                        paramsBuilder.setProductDetails(productDetails);
                        // For subscriptions, only the first offer's token is attached. Products
                        // with no subscription offers skip this and build their params without a
                        // token.
                        if (productDetails.getSubscriptionOfferDetails() != null) {
                            String offerToken = productDetails.getSubscriptionOfferDetails().get(0).getOfferToken();
                            if (offerToken != null) {
                                paramsBuilder.setOfferToken(offerToken);
                            }
                        }
                        // Exactly one product is sent to each purchase flow.
                        List paramsList = Collections.singletonList(paramsBuilder.build());
                        BillingFlowParams flowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(paramsList).build();
                        // The flow needs the hosting activity to show the store's purchase sheet.
                        billingManager.billingClient.launchBillingFlow(activity, flowParams);
                    } else {
                        // When not ready, tells the user, reconnects and fetches product details
                        // again, so a later tap can pass the readiness check.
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
     * The constructor takes the target first and the action second, the opposite of the field
     * order, which matters when creating instances.
     */
    public ClickDispatcher(Object target, int action) {
        this.action = action;
        this.target = target;
    }
}
