/*
 * Lets the user choose between landscape and portrait orientation with two radio buttons backed by
 * ConversionViewModel. onCreateView binds both buttons or throws an exception that names the
 * missing one. onViewCreated checks the button matching the stored orientation before attaching
 * listeners. refreshPreview pops this screen off the back stack once a choice has been stored.
 */
package com.cytatec.utility.pdftool.imagetopdf;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cytatec.utility.pdftool.ProviderSwitch;

import base.BaseFragment;

import com.cytatec.utility.pdftool.R;

import app.pdftool.ui.ConversionViewModel;
import app.pdftool.ui.LandscapeOrientation;
import app.pdftool.ui.PageSizeCheckListener;
import app.pdftool.ui.ViewModelFieldGetter;

import com.google.android.material.radiobutton.MaterialRadioButton;

import home.PageSizeBinding;

import lifecycle.ViewFinder;
import lifecycle.ViewModelDelegate;

import owners.OwnerSupplier;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import viewmodels.LazyViewModel;

public final class PageSizeFragment extends BaseFragment {

    public PageSizeBinding binding;

    public final LazyViewModel viewModel;

    public PageSizeFragment() {
        // one owner supplier shared by the store, extras and factory producers
        OwnerSupplier ownerSupplier = new OwnerSupplier(new ProviderSwitch(this, 5));
        // Producer codes 15, 16 and 17 are used for this screen.
        viewModel = ViewModelDelegate.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ConversionViewModel.class),
                new ViewModelFieldGetter(ownerSupplier, 15),
                new ViewModelFieldGetter(ownerSupplier, 16),
                new ViewModelFieldGetter(ownerSupplier, 17));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // After this point refreshPreview and the listeners must not read the binding.
        binding = null;
    }

    /** Called once an orientation is stored: the choice is made, so the settings screen comes back. */
    public final void refreshPreview() {
        // Returns to the previous destination on the navigation back stack.
        androidx.navigation.fragment.NavHostFragment.findNavController(this).popBackStack();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_page_size, container, false);
        // missingId is advanced before each lookup, so the thrown message names the view that was
        // not found, for example radio_port.
        int missingId = R.id.radio_land;
        MaterialRadioButton radioLand = (MaterialRadioButton) ViewFinder.findChildViewById(view, R.id.radio_land);
        if (radioLand != null) {
            missingId = R.id.radio_port;
            MaterialRadioButton radioPort = (MaterialRadioButton) ViewFinder.findChildViewById(view,
                    R.id.radio_port);
            if (radioPort != null) {
                LinearLayout layout = (LinearLayout) view;
                binding = new PageSizeBinding(layout, radioLand, radioPort, 12);
                return layout;
            }
        }
        String missingName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    @Override
    public final void onViewCreated(View view) {

        // Only landscape is compared; any other stored value, including null, shows portrait
        // checked. The listeners are attached afterwards, so this initial check does not reach
        // them.
        if (Intrinsics.areEqual(((ConversionViewModel) viewModel.getValue()).orientation.d(), LandscapeOrientation.INSTANCE)) {
            ((MaterialRadioButton) binding.radioLand).setChecked(true);
        } else {
            ((MaterialRadioButton) binding.radioPort).setChecked(true);
        }

        // Set listeners
        ((MaterialRadioButton) binding.radioLand).setOnCheckedChangeListener(new PageSizeCheckListener(this, 0));
        ((MaterialRadioButton) binding.radioPort).setOnCheckedChangeListener(new PageSizeCheckListener(this, 1));
    }
}
