/*
 * Lets the user choose the page size (A4, fit to image or Letter) with three radio buttons backed
 * by ConversionViewModel. onCreateView binds the three buttons or throws an exception that names
 * the missing one. onViewCreated checks the button matching the stored size and only then attaches
 * one QualityCheckListener per button. onPageSizeChanged pops this screen off the back stack.
 */
package com.cytatec.utility.pdftool.imagetopdf;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cytatec.utility.pdftool.ProviderSwitch;

import base.BaseFragment;

import com.cytatec.utility.pdftool.R;

import app.pdftool.ui.A4PageSize;
import app.pdftool.ui.ConversionViewModel;
import app.pdftool.ui.FitImagePageSize;
import app.pdftool.ui.LetterPageSize;
import app.pdftool.ui.PageSizeOption;
import app.pdftool.ui.QualityCheckListener;
import app.pdftool.ui.ViewModelFieldGetter;

import com.google.android.material.radiobutton.MaterialRadioButton;

import lifecycle.ViewFinder;
import lifecycle.ViewModelDelegate;

import owners.OwnerSupplier;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import sizes.ImageSizeBinding;

import viewmodels.LazyViewModel;

/**
 * The binding is valid only between onCreateView and onDestroyView.
 */
public final class ImageSizeFragment extends BaseFragment {

    public ImageSizeBinding binding;

    public final LazyViewModel viewModel;

    /**
     * Follows the same lazy view-model setup as the settings screen, using producer codes 9, 10
     * and 11 from a ProviderSwitch-based owner supplier.
     */
    public ImageSizeFragment() {
        // one owner supplier shared by the store, extras and factory producers
        OwnerSupplier ownerSupplier = new OwnerSupplier(new ProviderSwitch(this, 3));
        viewModel = ViewModelDelegate.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ConversionViewModel.class),
                new ViewModelFieldGetter(ownerSupplier, 9),
                new ViewModelFieldGetter(ownerSupplier, 10),
                new ViewModelFieldGetter(ownerSupplier, 11));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_image_size, container, false);
        // missingId is advanced before each lookup. For example, if radio_letter is absent, the
        // exception message names radio_letter.
        int missingId = R.id.radio_a4;
        MaterialRadioButton radioA4 = (MaterialRadioButton) ViewFinder.findChildViewById(view, R.id.radio_a4);
        if (radioA4 != null) {
            missingId = R.id.radio_fit;
            MaterialRadioButton radioFit = (MaterialRadioButton) ViewFinder.findChildViewById(view,
                    R.id.radio_fit);
            if (radioFit != null) {
                missingId = R.id.radio_letter;
                MaterialRadioButton radioLetter = (MaterialRadioButton) ViewFinder.findChildViewById(view,
                        R.id.radio_letter);
                if (radioLetter != null) {
                    LinearLayout layout = (LinearLayout) view;
                    binding = new ImageSizeBinding(layout, radioA4, radioFit, radioLetter);
                    return layout;
                }
            }
        }
        String missingName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    @Override
    public final void onViewCreated(View view) {

        // --------------------------
        // Set initial selection
        // --------------------------
        PageSizeOption size = (PageSizeOption) ((ConversionViewModel) viewModel.getValue()).pageSize.d();

        // Intrinsics.areEqual is a null-safe equals, compared here against singleton instances.
        if (Intrinsics.areEqual(size, A4PageSize.INSTANCE)) {
            binding.radioA4.setChecked(true);
        } else if (Intrinsics.areEqual(size, FitImagePageSize.INSTANCE)) {
            binding.radioFit.setChecked(true);
        } else if (Intrinsics.areEqual(size, LetterPageSize.INSTANCE)) {
            binding.radioLetter.setChecked(true);
        } else {
            // Any other value, including null, shows A4 checked. This only changes the display;
            // nothing is written to the view model here.
            binding.radioA4.setChecked(true); // default
        }

        // --------------------------
        // Set listeners
        // --------------------------
        binding.radioFit.setOnCheckedChangeListener(new QualityCheckListener(this, 0));
        // The listeners are attached only after the initial setChecked call, so that programmatic
        // check never reaches a QualityCheckListener. Modes 0, 1 and 2 map to fit, A4 and Letter.
        binding.radioA4.setOnCheckedChangeListener(new QualityCheckListener(this, 1));
        binding.radioLetter.setOnCheckedChangeListener(new QualityCheckListener(this, 2));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding means onPageSizeChanged and the listeners must not touch it after
        // the view is gone.
        binding = null;
    }

    /** Called once a page size is stored: the choice is made, so the settings screen comes back. */
    public final void onPageSizeChanged() {
        // Returns to the previous destination on the navigation back stack, which is normally the
        // settings screen.
        androidx.navigation.fragment.NavHostFragment.findNavController(this).popBackStack();
    }
}
