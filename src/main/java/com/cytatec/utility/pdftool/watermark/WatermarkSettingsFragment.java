/*
 * Builds the watermark settings screen and decides how a watermark request is carried out.
 * onCreateView inflates the layout and binds its views. onViewCreated wires the type toggle, the
 * two buttons and an observer on WatermarkViewModel state. applyWatermark then runs the generation
 * task directly, runs it behind an ad, or stops at a limit dialog. Three lazily created view
 * models and two activity-result launchers are set up in the constructor, and the binding field is
 * non-null only between a successful onCreateView and onDestroyView.
 */
package com.cytatec.utility.pdftool.watermark;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import ads.ViewStateHolder;

import callbacks.FragmentCallback;

import com.cytatec.utility.pdftool.R;
import com.google.android.gms.internal.ads.gl0;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import common.AccessChecker;
import common.FragmentViewModels;
import common.ViewFinder;

import contracts.ImagePickContract;
import contracts.MimePickContract;

import databinding.WatermarkSettingsBinding;

import app.dialog.LimitReachedDialog;

import fragment.Fragment;
import androidx.lifecycle.LifecycleOwner;
import fragment.ScannerIntentLauncher;

import app.home.HomeViewModel;

import lazy.LazyViewModel;

import observers.FunctionObserver;

import owners.StoreOwnerProducer;

import app.dortatra.WatermarkClickListener;
import app.dortatra.WatermarkFragmentLazy;
import app.dortatra.WatermarkGenerateTask;
import app.dortatra.WatermarkImageCallback;
import app.dortatra.WatermarkTypeListener;
import app.dortatra.WatermarkViewModel;
import app.dortatra.WatermarkViewModelLazy;

import kotlin.jvm.internal.Reflection;

public final class WatermarkSettingsFragment extends Fragment {
    /**
     * Set only when onCreateView finds every required view, and cleared in onDestroyView;
     * applyWatermark and onViewCreated dereference it without a null check, so they must run while
     * the view exists.
     */
    public WatermarkSettingsBinding binding;
    /**
     * Lazily resolves a ViewStateHolder, whose showAd is used in applyWatermark to put an ad in
     * front of the generation task.
     */
    public final LazyViewModel adManager;
    /**
     * Rebuilt on every onViewCreated from the context, the title and message strings and a null
     * fourth argument.
     */
    public gl0 progressDialog;
    /**
     * Both launchers are registered during construction, because registerForActivityResult must be
     * called before the fragment reaches the created state.
     */
    public final ScannerIntentLauncher pickImageLauncher;
    public final ScannerIntentLauncher pickPdfLauncher;
    /**
     * Despite the field names, this one resolves to WatermarkViewModel and watermarkViewModel
     * resolves to HomeViewModel.
     */
    public final LazyViewModel settingsViewModel;
    public final LazyViewModel watermarkViewModel;

    public WatermarkSettingsFragment() {
        WatermarkFragmentLazy ownerLazy = new WatermarkFragmentLazy(this, 7);
        // One producer, built over the lazy with index 7, feeds all three WatermarkViewModelLazy
        // variants below, so every producer for this view model reaches the same owner.
        StoreOwnerProducer storeOwnerProducer = new StoreOwnerProducer(ownerLazy);
        WatermarkViewModelLazy watermarkViewModelLazy = new WatermarkViewModelLazy(storeOwnerProducer, 0);
        // createViewModelLazy only records how to obtain the model, and nothing is created until
        // getValue is first called.
        this.settingsViewModel = FragmentViewModels.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(WatermarkViewModel.class), watermarkViewModelLazy, new WatermarkViewModelLazy(storeOwnerProducer, 1), new WatermarkViewModelLazy(storeOwnerProducer, 2));
        this.watermarkViewModel = FragmentViewModels.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(HomeViewModel.class), new WatermarkFragmentLazy(this, 1), new WatermarkFragmentLazy(this, 2), new WatermarkFragmentLazy(this, 3));
        this.adManager = FragmentViewModels.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ViewStateHolder.class), new WatermarkFragmentLazy(this, 4), new WatermarkFragmentLazy(this, 5), new WatermarkFragmentLazy(this, 6));
        ImagePickContract imagePickContract = new ImagePickContract(0);
        // WatermarkImageCallback with index 0 receives the image pick result, and the cast assumes
        // the returned launcher is a ScannerIntentLauncher.
        this.pickImageLauncher = (ScannerIntentLauncher) registerForActivityResult(new WatermarkImageCallback(this, 0), imagePickContract);
        // Restricts the document picker to the application/pdf MIME type; its result goes to
        // WatermarkImageCallback with index 1.
        MimePickContract pdfPickContract = new MimePickContract("application/pdf");
        this.pickPdfLauncher = (ScannerIntentLauncher) registerForActivityResult(new WatermarkImageCallback(this, 1), pdfPickContract);
    }

    /**
     * Works out the watermark type and premium status, then asks AccessChecker for access before
     * any work starts, and builds the generation task only after access is granted.
     */
    public final void applyWatermark() {
        WatermarkSettingsBinding watermarkSettingsBinding = this.binding;
        boolean isTextWatermark = false;
        // Only the text button counts as text; a checked image button or no checked button leaves
        // the flag false, so the task gets the image mode.
        if (((MaterialButtonToggleGroup) watermarkSettingsBinding.toggleGroup).getCheckedButtonId() == R.id.btnTextWatermark) {
            isTextWatermark = true;
        }
        // The premium LiveData may be null or hold null. Both cases fall through to false, so the
        // user is treated as non-premium, for example when the value has not been loaded yet.
        LiveData premium = ((HomeViewModel) this.watermarkViewModel.getValue()).premium;
        boolean isPremium = false;
        if (premium != null) {
            Boolean bool = (Boolean) premium.getValue();
            if (bool != null) {
                isPremium = bool.booleanValue();
            }
        }
        // The premium flag goes to AccessChecker, so the usage limit can depend on it.
        boolean canUse = AccessChecker.canUseFeature(requireContext(), isPremium);
        // When access is denied, no task is created; the dialog is given a reward callback and the
        // method returns.
        if (!canUse) {
            LimitReachedDialog limitReachedDialog = new LimitReachedDialog();
            limitReachedDialog.rewardCallback = new WatermarkFragmentLazy(this, 0);
            // Shown on the child fragment manager under the tag "limit", so it belongs to this
            // fragment rather than the activity.
            limitReachedDialog.show(getChildFragmentManager(), "limit");
            return;
        }
        // The ad-free check happens only after access is granted, so a denied user never reaches
        // it.
        boolean adFree = AccessChecker.isAdFree(requireContext());
        // The task captures the premium and text flags as they are at this moment, so later toggle
        // changes do not affect a pending ad flow.
        WatermarkGenerateTask watermarkGenerateTask = new WatermarkGenerateTask(this, isPremium, isTextWatermark);
        // Non-premium users without an ad-free pass see an ad before the watermark is applied.
        if (!isPremium && !adFree) {
            ((ViewStateHolder) this.adManager.getValue()).showAd(requireActivity(), watermarkGenerateTask, watermarkGenerateTask);
            return;
        }
        // Reached when the user is premium or ad-free; for example, isPremium false with adFree
        // true skips the ad and runs the task at once.
        watermarkGenerateTask.invoke();
    }

    /**
     * The first call creates the WatermarkViewModel through the producers set up in the
     * constructor, and later calls return that same instance.
     */
    public final WatermarkViewModel getSettingsViewModel() {
        return (WatermarkViewModel) this.settingsViewModel.getValue();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared after super so the binding stops holding the destroyed views; any later read of
        // binding before a new onCreateView throws a NullPointerException.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view) {
        Context requireContext = requireContext();
        String string = getString(R.string.watermark_title);
        String string2 = getString(R.string.applying_watermark);
        // Created each time the view is created, so a recreated view gets a dialog built from the
        // current context.
        this.progressDialog = new gl0(requireContext, string, string2, null);
        WatermarkSettingsBinding watermarkSettingsBinding = this.binding;
        ((MaterialButtonToggleGroup) watermarkSettingsBinding.toggleGroup).addOnButtonCheckedListener(new WatermarkTypeListener(this));
        WatermarkSettingsBinding watermarkSettingsBinding2 = this.binding;
        ((MaterialButton) watermarkSettingsBinding2.addWatermarkBtn).setOnClickListener(new WatermarkClickListener(this, 1));
        WatermarkSettingsBinding watermarkSettingsBinding3 = this.binding;
        watermarkSettingsBinding3.btnSelectImage.setOnClickListener(new WatermarkClickListener(this, 0));
        // Observing with the view lifecycle owner removes the observer when the view is destroyed,
        // so state updates do not reach the nulled binding.
        LiveData state = getSettingsViewModel().state;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        FragmentCallback stateHandler = new FragmentCallback(this, 21);
        state.observe(viewLifecycleOwner, new FunctionObserver(stateHandler, 21));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = layoutInflater.inflate(R.layout.fragment_watermark_settings, viewGroup, false);
        // Binds every required view; the id of the first one missing is reported below.
        int missingId = R.id.addWatermarkBtn;
        // Each lookup first sets missingId and then returns only when the view exists.
        // btnImageWatermark, btnTextWatermark, headerSubtitle, headerTitle and styleCard are
        // required but not stored in the binding.
        MaterialButton addWatermarkBtn = (MaterialButton) ViewFinder.findChildViewById(view, R.id.addWatermarkBtn);
        if (addWatermarkBtn != null) {
            missingId = R.id.btnImageWatermark;
            if ((MaterialButton) ViewFinder.findChildViewById(view, R.id.btnImageWatermark) != null) {
                missingId = R.id.btnSelectImage;
                MaterialButton btnSelectImage = (MaterialButton) ViewFinder.findChildViewById(view, R.id.btnSelectImage);
                if (btnSelectImage != null) {
                    missingId = R.id.btnTextWatermark;
                    if ((MaterialButton) ViewFinder.findChildViewById(view, R.id.btnTextWatermark) != null) {
                        missingId = R.id.contentContainer;
                        FrameLayout contentContainer = (FrameLayout) ViewFinder.findChildViewById(view, R.id.contentContainer);
                        if (contentContainer != null) {
                            missingId = R.id.headerSubtitle;
                            if ((TextView) ViewFinder.findChildViewById(view, R.id.headerSubtitle) != null) {
                                missingId = R.id.headerTitle;
                                if ((TextView) ViewFinder.findChildViewById(view, R.id.headerTitle) != null) {
                                    missingId = R.id.imageCard;
                                    MaterialCardView imageCard = (MaterialCardView) ViewFinder.findChildViewById(view, R.id.imageCard);
                                    if (imageCard != null) {
                                        missingId = R.id.opacitySlider;
                                        Slider opacitySlider = (Slider) ViewFinder.findChildViewById(view, R.id.opacitySlider);
                                        if (opacitySlider != null) {
                                            missingId = R.id.rotationSlider;
                                            Slider rotationSlider = (Slider) ViewFinder.findChildViewById(view, R.id.rotationSlider);
                                            if (rotationSlider != null) {
                                                missingId = R.id.sizeLabel;
                                                TextView sizeLabel = (TextView) ViewFinder.findChildViewById(view, R.id.sizeLabel);
                                                if (sizeLabel != null) {
                                                    missingId = R.id.sizeSlider;
                                                    Slider sizeSlider = (Slider) ViewFinder.findChildViewById(view, R.id.sizeSlider);
                                                    if (sizeSlider != null) {
                                                        missingId = R.id.styleCard;
                                                        if ((MaterialCardView) ViewFinder.findChildViewById(view, R.id.styleCard) != null) {
                                                            missingId = R.id.textCard;
                                                            MaterialCardView textCard = (MaterialCardView) ViewFinder.findChildViewById(view, R.id.textCard);
                                                            if (textCard != null) {
                                                                missingId = R.id.toggleGroup;
                                                                MaterialButtonToggleGroup toggleGroup = (MaterialButtonToggleGroup) ViewFinder.findChildViewById(view, R.id.toggleGroup);
                                                                if (toggleGroup != null) {
                                                                    missingId = R.id.watermarkImagePreview;
                                                                    ImageView watermarkImagePreview = (ImageView) ViewFinder.findChildViewById(view, R.id.watermarkImagePreview);
                                                                    if (watermarkImagePreview != null) {
                                                                        missingId = R.id.watermarkText;
                                                                        TextInputEditText watermarkText = (TextInputEditText) ViewFinder.findChildViewById(view, R.id.watermarkText);
                                                                        if (watermarkText != null) {
                                                                            missingId = R.id.watermarkTextLayout;
                                                                            TextInputLayout watermarkTextLayout = (TextInputLayout) ViewFinder.findChildViewById(view, R.id.watermarkTextLayout);
                                                                            if (watermarkTextLayout != null) {
                                                                                // The layout root must be a ScrollView, or this cast
                                                                                // throws ClassCastException.
                                                                                ScrollView root = (ScrollView) view;
                                                                                // Besides the root, the binding takes thirteen views
                                                                                // in this fixed order, which must match its
                                                                                // constructor.
                                                                                this.binding = new WatermarkSettingsBinding(root, addWatermarkBtn,
                                                                                        btnSelectImage, contentContainer, imageCard, opacitySlider,
                                                                                        rotationSlider, sizeLabel, sizeSlider, textCard, toggleGroup,
                                                                                        watermarkImagePreview, watermarkText, watermarkTextLayout);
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
        }
        // missingId holds the id of the lookup that failed. For example, if sizeLabel is found but
        // sizeSlider is not, the message names sizeSlider in the package:id/name form that
        // getResourceName returns.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
