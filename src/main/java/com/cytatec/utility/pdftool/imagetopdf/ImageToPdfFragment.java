/*
 * Opens the image-to-PDF flow with a single button, a non-cancelable progress dialog that follows
 * the view model's loadingState, and an image-result launcher whose results go to PdfCallback.
 * When the fragment arrives with URIs under the "fileUris" argument, onViewCreated hands them to
 * processUris and deletes the key, so each set is handled once.
 */
package com.cytatec.utility.pdftool.imagetopdf;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;


import alertbuilder.AlertBuilder;

import com.cytatec.utility.pdftool.ProviderSwitch;

import com.cytatec.utility.pdftool.R;

import app.pdftool.ui.ClickDispatcher;
import app.pdftool.ui.ConversionViewModel;
import app.pdftool.ui.DelegatingHolder;
import app.pdftool.ui.PdfActionLambda;
import app.pdftool.ui.PdfCallback;
import app.pdftool.ui.ViewModelFieldGetter;

import com.google.android.material.button.MaterialButton;

import contracts.ContractFactory;

import app.dialog.RecyclerViewHelper;
import app.dialog.StateHolder;

import fragment.HostFragment;
import fragment.ResultLauncher;

import lifecycle.ViewFinder;
import lifecycle.ViewModelDelegate;

import owners.OwnerSupplier;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;

import viewmodels.LazyViewModel;

import java.util.ArrayList;

public final class ImageToPdfFragment extends HostFragment {

    public RecyclerViewHelper binding;

    public final LazyViewModel viewModel;

    /**
     * Registered in the constructor, as AndroidX requires, with ContractFactory(4). Its results
     * are delivered to PdfCallback mode 0.
     */
    public final ResultLauncher pickImagesLauncher;

    public ImageToPdfFragment() {
        // one owner supplier shared by the store, extras and factory producers
        OwnerSupplier ownerSupplier = new OwnerSupplier(new ProviderSwitch(this, 4));
        // Producer codes 12, 13 and 14 select this screen's view-model store, extras and factory.
        viewModel = ViewModelDelegate.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ConversionViewModel.class),
                new ViewModelFieldGetter(ownerSupplier, 12),
                new ViewModelFieldGetter(ownerSupplier, 13),
                new ViewModelFieldGetter(ownerSupplier, 14));
        pickImagesLauncher = (ResultLauncher) registerForActivityResult(new PdfCallback(this, 0),
                new ContractFactory(4)
        );
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_image_to_pdf, container, false);
        MaterialButton selectImages = (MaterialButton) ViewFinder.findChildViewById(view, R.id.selectImages);
        if (selectImages == null) {
            String missingId = view.getResources().getResourceName(R.id.selectImages);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        LinearLayout layout = (LinearLayout) view;
        // Only selectImages is checked, since it is the single required child.
        binding = new RecyclerViewHelper(layout, 14, selectImages);
        return layout;
    }

    @Override
    public final void onViewCreated(View view) {

        // non-cancelable progress dialog shown while converting
        Ref.ObjectRef conversionDialog = new Ref.ObjectRef();
        // The Ref.ObjectRef box lets PdfActionLambda see the StateHolder that is stored into it at
        // the end of this block.
        Context context = requireContext();
        StateHolder dialogState = new StateHolder();
        LayoutInflater inflater = LayoutInflater.from(context);
        View progressView = inflater.inflate(R.layout.alert_progress_layout, null);
        AlertBuilder builder = new AlertBuilder(context);
        builder.setView(progressView);
        // Back presses and outside touches cannot dismiss the dialog, so only code reacting to
        // loadingState can close it.
        builder.setCancelable(false);
        dialogState.dialog = builder.create();
        conversionDialog.element = dialogState;

        ((MaterialButton) binding.target).setOnClickListener(new ClickDispatcher(this, 1));
        ((ConversionViewModel) viewModel.getValue()).loadingState.e(
                getViewLifecycleOwner(),
                new DelegatingHolder(
                        new PdfActionLambda(conversionDialog, 0, this),
                        0
                )
        );

        Bundle args = getArguments();
        if (args != null) {
            // A missing key yields null, and then nothing is processed.
            ArrayList<Uri> incomingUris = args.getParcelableArrayList("fileUris");
            if (incomingUris != null) {
                // Deleting the key stops the same URIs from being processed again when the view is
                // recreated, because the arguments Bundle stays with the fragment.
                if (getArguments() != null) {
                    getArguments().remove("fileUris");
                }
                ((ConversionViewModel) viewModel.getValue()).processUris(requireContext(), incomingUris);
            }
        }
    }

}
