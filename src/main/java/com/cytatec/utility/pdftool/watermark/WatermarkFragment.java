package com.cytatec.utility.pdftool.watermark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.e0_2;
import com.cytatec.utility.pdftool.ProviderSwitch;

import app.callbacks.DispatchLambda;

import app.pdftool.ui.ClickDispatcher;
import app.pdftool.ui.DelegatingHolder;

import com.cytatec.utility.pdftool.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.lifecycle.da_2;
import app.lifecycle.i9_2;

import f.b_2;

import f1.q_2;
import f1.u0_2;
import f1.w_2;

import ga.i;
import ga.p_2;

import app.signature.ViewModelLookup;

import r5.n_2;

import app.dortatra.ActivityResultHandler;
import app.dortatra.WatermarkViewModel;

import u9.g_2;

import app.databinding.OrganizeBinding;

/**
 * Fragment for adding watermark to PDF documents.
 */
public final class WatermarkFragment extends w_2 {

    /**
     * Set only by z and cleared by A, so it is null before inflation and after A; code reading it
     * must run between those calls.
     */
    public OrganizeBinding binding;

    // Lazily resolved watermark view model
    public final n_2 viewModel;

    // Activity result launcher of this fragment
    public final q_2 fileLauncher;

    public WatermarkFragment() {

        // Lazily resolved owner for the view model
        ProviderSwitch vmOwner = new ProviderSwitch(this, 27);

        g_2 vmContext = new g_2(vmOwner);

        // Create a ViewModel bound to this fragment
        viewModel = i9_2.a(
                this,
                p_2.a(WatermarkViewModel.class),
                new ViewModelLookup(vmContext, 27),
                new ViewModelLookup(vmContext, 28),
                new ViewModelLookup(vmContext, 29)
        );

        // Prepare activity result contract
        b_2 filePickerContract = new b_2(2);

        // Register activity result callback
        fileLauncher = (q_2) L(
                new ActivityResultHandler(this,0),filePickerContract);
    }

    @Override
    public final void A() {

        J0 = true;

        binding = null;
    }

    @Override
    public final void I(View view) {

        i.f(view, "view");

        OrganizeBinding binding = this.binding;

        i.c(binding);

        // Click listener for the select PDF button
        binding.selectPdf.setOnClickListener(
                new ClickDispatcher(this, 26));

        // Observe progress updates from ViewModel
        e0_2 progressLiveData = ((WatermarkViewModel) viewModel.getValue()).progress;

        u0_2 lifecycleOwner = p();

        DispatchLambda dispatchLambda = new DispatchLambda(this,29);

        // Each progress update reaches the DispatchLambda, which holds this fragment, through the
        // DelegatingHolder wrapper.
        progressLiveData.e(lifecycleOwner, new DelegatingHolder(dispatchLambda,20));
    }

    @Override
    public final View z(LayoutInflater inflater, ViewGroup container) {

        i.f(inflater, "inflater");

        // Inflate the layout for this fragment
        View view = inflater.inflate(
                R.layout.fragment_watermark, container, false);

        // id is reassigned before each lookup, so the exception at the end names the first view
        // found missing, for example selectPdf when only that one is absent.
        int id = R.id.contentLayout;

        LinearLayout contentLayout = (LinearLayout) da_2.a(view, id);

        if (contentLayout != null) {

            id = R.id.loadingProgress;

            CircularProgressIndicator loadingProgress = (CircularProgressIndicator) da_2.a(view, id);

            if (loadingProgress != null) {

                id = R.id.selectPdf;

                MaterialButton selectPdfButton = (MaterialButton) da_2.a(view, id);

                if (selectPdfButton != null) {

                    // The binding keeps this root together with the three found views, and the
                    // same root is returned as the fragment's view.
                    ConstraintLayout rootLayout = (ConstraintLayout) view;

                    binding = new OrganizeBinding(rootLayout, contentLayout, loadingProgress, selectPdfButton);

                    i.e(rootLayout, "binding.root");

                    return rootLayout;
                }
            }
        }

        // If any view is missing, throw exception
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
