package com.cytatec.utility.pdftool.dalnomex;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.e0_2;
import com.cytatec.utility.pdftool.ProviderSwitch;

import app.callbacks.DispatchLambda;
import app.callbacks.StateObserver;

import app.pdftool.ui.ClickDispatcher;
import app.pdftool.ui.LambdaWrapper;

import app.dalnomex.UnlockResultHandler;

import com.cytatec.utility.pdftool.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.lifecycle.da_2;
import app.lifecycle.i9_2;

import f.a_2;
import f.b_2;

import f1.q_2;
import f1.u0_2;
import f1.w_2;

import ga.i;
import ga.p_2;

import app.signature.ViewModelLookup;

import r5.n_2;

import u9.g_2;

import app.databinding.OrganizeBinding;

/**
 * DalnoMexFragment
 *
 * Fragment for the unlock PDF screen.
 */
public final class DalnoMexFragment extends w_2 {

    // ViewBinding of the inflated layout
    public OrganizeBinding binding;

    // Lazily resolved ToolStateHolder view model
    public final n_2 viewModel;

    // Launcher registered with the "application/pdf" contract
    public final q_2 pdfPickerLauncher;

    // Launcher registered with the second activity result contract
    public final q_2 fileLauncher;


    /**
     * Constructor
     *
     * Initializes the ViewModel and registers the ActivityResult launchers.
     */
    public DalnoMexFragment() {

        // Lazily resolved owner for the view model
        ProviderSwitch vmScope = new ProviderSwitch(this, 25);
        // vmScope and vmSlide are handed to all three ViewModelLookup instances below, so the
        // lookups share one source.
        g_2 vmSlide = new g_2(vmScope);

        // Retrieve ToolStateHolder
        viewModel = i9_2.a(
                this,
                p_2.a(app.dalnomex.ToolStateHolder.class),
                new ViewModelLookup(vmSlide, 21),
                new ViewModelLookup(vmSlide, 22),
                new ViewModelLookup(vmSlide, 23)
        );

        // Only this contract carries the "application/pdf" type string; fileContract below is
        // built from b_2 with no type.
        a_2 pdfContract = new a_2("application/pdf");

        // Register launcher for the PDF contract
        pdfPickerLauncher = (q_2) L(
                new UnlockResultHandler(this,0), pdfContract
        );

        b_2 fileContract = new b_2(2);

        // Register second launcher
        fileLauncher = (q_2) L(
                new UnlockResultHandler(this,1), fileContract
        );
    }


    /**
     * Clean up binding when view is destroyed
     */
    @Override
    public final void A() {

        J0 = true;

        binding = null;
    }


    /**
     * Sets up click listeners and observes ViewModel states
     */
    @Override
    public final void I(View view) {

        i.f(view, "view");

        OrganizeBinding binding = this.binding;

        // binding is only assigned in z and only cleared in A, so this reads the layout z last
        // inflated.
        i.c(binding);

        // Click listener for the select PDF button
        binding.selectPdf.setOnClickListener(
                new ClickDispatcher(this,21));

        // Observe state updates
        e0_2 stateData = this.getViewModel().stateData;

        u0_2 lifecycleOwner = p();

        StateObserver stateObserver = new StateObserver(this,18);

        // State and result are observed separately, each through its own LambdaWrapper built with
        // the same second argument.
        stateData.e(lifecycleOwner, new LambdaWrapper(stateObserver, 7));


        // Observe result updates
        e0_2 resultData = this.getViewModel().resultData;

        u0_2 resultOwner = p();

        DispatchLambda dispatchLambda = new DispatchLambda(this,25);

        resultData.e(resultOwner, new LambdaWrapper(dispatchLambda, 7));
    }


    /**
     * Resolve ToolStateHolder ViewModel instance
     */
    public final app.dalnomex.ToolStateHolder getViewModel() {

        // The cast is unchecked at compile time; a view model of any other class fails here with
        // ClassCastException.
        return (app.dalnomex.ToolStateHolder) viewModel.getValue();
    }


    /**
     * Inflates layout and initializes ViewBinding
     */
    @Override
    public final View z(LayoutInflater inflater, ViewGroup container) {

        i.f(inflater, "inflater");

        View view = inflater.inflate(
                R.layout.fragment_unlock_pdf, container, false);

        // id is reassigned before each lookup so the exception at the end names the view that was
        // actually missing.
        int id = R.id.contentLayout;

        LinearLayout contentLayout = (LinearLayout) da_2.a(view, id);

        if (contentLayout != null) {

            id = R.id.loadingProgress;

            CircularProgressIndicator loadingProgress = (CircularProgressIndicator) da_2.a(view, id);

            if (loadingProgress != null) {

                id = R.id.selectPdf;

                MaterialButton selectPdf = (MaterialButton) da_2.a(view, id);

                if (selectPdf != null) {

                    // Throws ClassCastException if the root of fragment_unlock_pdf is not a
                    // ConstraintLayout.
                    ConstraintLayout rootLayout = (ConstraintLayout) view;

                    binding = new OrganizeBinding(rootLayout, contentLayout, loadingProgress, selectPdf);

                    i.e(rootLayout, "binding.root");

                    return rootLayout;
                }
            }
        }

        // Reached when any of the three lookups returns null; binding is not assigned in that case
        // and keeps its previous value.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
