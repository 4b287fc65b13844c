/*
 * Collects the merge options (output file name, optional password and compression quality) and
 * starts the merge once the usage checks pass. Three view models are resolved lazily:
 * MergeViewModel provides state and quality, HomeViewModel provides the premium flag, and
 * ViewStateHolder requests a reward. onCreateView checks and binds the layout, onViewCreated wires
 * the listeners and state callbacks, and validateAndMerge checks the name, then either shows a
 * limit dialog, requests a reward first, or runs MergeSettingsApplyAction at once.
 */
package com.cytatec.utility.pdftool.merge;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.e0_2;

import app.callbacks.DispatchLambda;
import app.callbacks.StateObserver;

import app.pdftool.ui.ClickDispatcher;
import app.pdftool.ui.LambdaWrapper;
import app.pdftool.ui.PdfCallback;
import app.pdftool.ui.ViewModelFieldGetter;

import com.cytatec.utility.pdftool.R;
import com.google.android.gms.internal.ads.gl0;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.content.CheckedChangeHandler;
import app.content.MergeSettingsApplyAction;
import app.content.MergeSettingsStoreLambda;
import app.content.MergeViewModel;
import app.content.QualityRadioListener;

import app.lifecycle.FragmentViewModels;
import app.lifecycle.PremiumChecker;
import androidx.viewbinding.ViewBindings;

import f.GetContentContract;

import f1.BaseFragment;
import f1.ScannerIntentLauncher;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.dialog.LimitReachedDialog;

import r5.LazyViewModel;

import ads.ViewStateHolder;

import kotlin.UnsafeLazyImpl;

import app.home.HomeViewModel;

import y3.MergeBinding;

public final class MergeSettingsFragment extends BaseFragment {

    /**
     * Despite its name, this field holds the HomeViewModel, which validateAndMerge reads only for
     * its premium field.
     */
    public final LazyViewModel fileNameViewModel;
    /**
     * Holds the MergeViewModel whose state and qualityLive fields onViewCreated wires up.
     */
    public final LazyViewModel mergeViewModel;
    /**
     * Holds the ViewStateHolder, which validateAndMerge uses to request a reward before merging.
     */
    public final LazyViewModel storageViewModel;
    public MergeBinding binding;
    /**
     * Copied from the merge view model's state in onViewCreated. onViewCreated throws if it is
     * still null after that copy.
     */
    public e0_2 mergeState;
    /**
     * Built in onViewCreated from the context and two fixed strings, so a new one is made each
     * time the view is created.
     */
    public gl0 progressDialog;
    public final ScannerIntentLauncher pickPdfLauncher;
    public boolean isEncrypted;

    public MergeSettingsFragment() {
        // Only mergeViewModel goes through a lazy owner built from the producer with index 7. The
        // other two pass MergeSettingsStoreLambda instances with indices 1 to 6 directly.
        MergeSettingsStoreLambda ownerProducer = new MergeSettingsStoreLambda(this, 7);
        UnsafeLazyImpl owner = new UnsafeLazyImpl(ownerProducer);
        this.mergeViewModel = FragmentViewModels.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MergeViewModel.class), new ViewModelFieldGetter(owner, 24), new ViewModelFieldGetter(owner, 25), new ViewModelFieldGetter(owner, 26));
        this.fileNameViewModel = FragmentViewModels.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(HomeViewModel.class), new MergeSettingsStoreLambda(this, 1), new MergeSettingsStoreLambda(this, 2), new MergeSettingsStoreLambda(this, 3));
        this.storageViewModel = FragmentViewModels.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ViewStateHolder.class), new MergeSettingsStoreLambda(this, 4), new MergeSettingsStoreLambda(this, 5), new MergeSettingsStoreLambda(this, 6));
        // The picker is limited to the application/pdf MIME type. The result goes to a PdfCallback
        // with index 2 bound to this fragment, and registration stays in the constructor as
        // registerForActivityResult requires.
        GetContentContract pdfContract = new GetContentContract("application/pdf");
        this.pickPdfLauncher = (ScannerIntentLauncher) registerForActivityResult(new PdfCallback(this, 2), pdfContract);
    }

    public final MergeViewModel getMergeViewModel() {
        return (MergeViewModel) mergeViewModel.getValue();
    }

    // fragment lifecycle method
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding after super lets the view hierarchy be released. Any later step
        // that runs checkNotNull on binding, such as validateAndMerge, throws until onCreateView
        // runs again.
        this.binding = null;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View view = layoutInflater.inflate(R.layout.fragment_merge_settings, viewGroup, false);

        // missingId is moved forward before each lookup, so the exception names the first absent
        // view. The cards, the header and security titles, and the toggle container are only
        // checked for presence; the other views go into MergeBinding.
        int missingId = R.id.compressionCard;
        if (((MaterialCardView) ViewBindings.findChildViewById(view, R.id.compressionCard)) != null) {
            missingId = R.id.fileName;
            TextInputEditText fileName = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.fileName);
            if (fileName != null) {
                missingId = R.id.fileNameLayout;
                TextInputLayout fileNameLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.fileNameLayout);
                if (fileNameLayout != null) {
                    missingId = R.id.headerSubtitle;
                    if (((TextView) ViewBindings.findChildViewById(view, R.id.headerSubtitle)) != null) {
                        missingId = R.id.headerTitle;
                        if (((TextView) ViewBindings.findChildViewById(view, R.id.headerTitle)) != null) {
                            missingId = R.id.mergePdf;
                            MaterialButton mergePdf = (MaterialButton) ViewBindings.findChildViewById(view, R.id.mergePdf);
                            if (mergePdf != null) {
                                missingId = R.id.nameCard;
                                if (((MaterialCardView) ViewBindings.findChildViewById(view, R.id.nameCard)) != null) {
                                    missingId = R.id.password;
                                    TextInputEditText password = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.password);
                                    if (password != null) {
                                        missingId = R.id.passwordParent;
                                        TextInputLayout passwordParent = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.passwordParent);
                                        if (passwordParent != null) {
                                            missingId = R.id.radioButton;
                                            // The view with id radioButton is looked up as a
                                            // MaterialSwitch, and it fills the switch slot of
                                            // MergeBinding.
                                            MaterialSwitch secondaryButton = (MaterialSwitch) ViewBindings.findChildViewById(view, R.id.radioButton);
                                            if (secondaryButton != null) {
                                                missingId = R.id.radioGroupCompression;
                                                RadioGroup radioGroupCompression = (RadioGroup) ViewBindings.findChildViewById(view, R.id.radioGroupCompression);
                                                if (radioGroupCompression != null) {
                                                    missingId = R.id.radioHigh;
                                                    MaterialRadioButton radioHigh = (MaterialRadioButton) ViewBindings.findChildViewById(view, R.id.radioHigh);
                                                    if (radioHigh != null) {
                                                        missingId = R.id.radioLow;
                                                        MaterialRadioButton radioLow = (MaterialRadioButton) ViewBindings.findChildViewById(view, R.id.radioLow);
                                                        if (radioLow != null) {
                                                            missingId = R.id.radioMedium;
                                                            MaterialRadioButton radioMedium = (MaterialRadioButton) ViewBindings.findChildViewById(view, R.id.radioMedium);
                                                            if (radioMedium != null) {
                                                                missingId = R.id.securityCard;
                                                                if (((MaterialCardView) ViewBindings.findChildViewById(view, R.id.securityCard)) != null) {
                                                                    missingId = R.id.securityTitle;
                                                                    if (((TextView) ViewBindings.findChildViewById(view, R.id.securityTitle)) != null) {
                                                                        missingId = R.id.securityToggleContainer;
                                                                        if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.securityToggleContainer)) != null) {
                                                                            ScrollView root = (ScrollView) view;
                                                                            // The argument order must match the MergeBinding
                                                                            // constructor, and the root is the inflated view
                                                                            // cast to ScrollView.
                                                                            this.binding = new MergeBinding(root, fileName, fileNameLayout, mergePdf, password, passwordParent, secondaryButton, radioGroupCompression, radioHigh, radioLow, radioMedium);
                                                                            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                                                            return root;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if radioLow is absent, missingId holds R.id.radioLow and the message ends
        // with that resource's name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view) {

        Intrinsics.checkNotNullParameter(view, "view");

        // The state is stored in a field and then null-checked below. Without a non-null state the
        // method throws before any of the later listeners are set.
        this.mergeState = getMergeViewModel().state;
        // This is created before the callbacks are wired, so any callback that uses progressDialog
        // finds it already set.
        this.progressDialog = new gl0(requireContext(), "PDF Merge", "Merging PDF document", null);
        MergeBinding switchBinding = this.binding;
        Intrinsics.checkNotNull(switchBinding);
        ((MaterialSwitch) switchBinding.securitySwitch).setOnCheckedChangeListener(
                new CheckedChangeHandler(this, 0));
        e0_2 liveData = this.mergeState;
        if (liveData != null) {
            // The state callback is a StateObserver with index 2, wrapped in a LambdaWrapper with
            // index 2 and bound to the view lifecycle owner.
            liveData.e(getViewLifecycleOwner(), new LambdaWrapper(new StateObserver(this, 2), 2));
            MergeBinding bindings = this.binding;
            Intrinsics.checkNotNull(bindings);
            // The merge button's click is routed through ClickDispatcher with index 3.
            bindings.mergePdf.setOnClickListener(new ClickDispatcher(this, 3));
            // qualityLive is wired like state, with a DispatchLambda at index 6, so quality
            // changes from the view model reach this fragment.
            getMergeViewModel().qualityLive.e(getViewLifecycleOwner(), new LambdaWrapper(new DispatchLambda(this, 6), 2));
            MergeBinding bindings2 = this.binding;
            Intrinsics.checkNotNull(bindings2);
            ((RadioGroup) bindings2.radioGroupCompression).setOnCheckedChangeListener(new QualityRadioListener(this));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mergeState");
        throw null;
    }

    public final void validateAndMerge() {

        // Both values are read before any checks. The password may be empty, and it is passed on
        // unchanged to the merge action.
        MergeBinding nameBinding = this.binding;
        Intrinsics.checkNotNull(nameBinding);
        String fileName = String.valueOf(((TextInputEditText) nameBinding.fileName).getText());
        MergeBinding passwordBinding = this.binding;
        Intrinsics.checkNotNull(passwordBinding);
        String pass = String.valueOf(((TextInputEditText) passwordBinding.password).getText());
        // Only a zero-length name is rejected, so a name made only of spaces passes. On rejection
        // the error is shown on the layout and nothing else happens.
        if (fileName.length() == 0) {
            MergeBinding errorBinding = this.binding;
            Intrinsics.checkNotNull(errorBinding);
            ((TextInputLayout) errorBinding.fileNameLayout).setError("Please enter a file name");
            return;
        }
        // A previous error is cleared once the name is non-empty, so the field stops showing an
        // earlier message.
        MergeBinding clearBinding = this.binding;
        Intrinsics.checkNotNull(clearBinding);
        ((TextInputLayout) clearBinding.fileNameLayout).setError(null);

        HomeViewModel homeViewModel = (HomeViewModel) fileNameViewModel.getValue();
        e0_2 premium = homeViewModel.premium;
        // isPremium is true only when premium is non-null and premium.d() equals Boolean.TRUE. A
        // null field, a null value or false all give false.
        boolean isPremium = premium != null ? Intrinsics.areEqual(premium.d(), Boolean.TRUE) : false;
        // When PremiumChecker refuses, a LimitReachedDialog is shown under the tag "limit", with
        // MergeSettingsStoreLambda index 0 as its reward callback, and the merge does not start
        // from this call.
        if (!PremiumChecker.canUseTool(requireContext(), isPremium)) {
            LimitReachedDialog limitReachedDialog = new LimitReachedDialog();
            limitReachedDialog.rewardCallback = new MergeSettingsStoreLambda(this, 0);
            limitReachedDialog.show(getChildFragmentManager(), "limit");
            return;
        }

        // Premium users, or those for whom hasRewardedAccess is true, run the action at once.
        // Everyone else goes through requestReward, which receives the same action for both
        // callback arguments. For example, isPremium false and rewardUsed true calls invoke()
        // directly, while both false calls requestReward.
        boolean rewardUsed = PremiumChecker.hasRewardedAccess(requireContext());
        MergeSettingsApplyAction rewardAction = new MergeSettingsApplyAction(this, isPremium, fileName, pass);
        if (!isPremium && !rewardUsed) {
            ((ViewStateHolder) storageViewModel.getValue()).requestReward(requireActivity(), rewardAction, rewardAction);
        } else rewardAction.invoke();


    }
}
