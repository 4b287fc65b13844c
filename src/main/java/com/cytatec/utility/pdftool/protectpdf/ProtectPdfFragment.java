package com.cytatec.utility.pdftool.protectpdf;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import com.cytatec.utility.pdftool.ProviderSwitch;

import app.callbacks.StateObserver;

import com.cytatec.utility.pdftool.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.databinding.OrganizeBinding;

import app.lifecycle.da_2;
import app.lifecycle.i9_2;

import f.b_2;

import f1.q_2;
import f1.u0_2;
import f1.w_2;

import ga.p_2;

import app.protect.PdfCacheHolder;

import providers.ProviderLambda;

import r5.n_2;

import u9.g_2;

import app.pdftool.ui.ClickDispatcher;
import app.pdftool.ui.DelegatingHolder;
import app.pdftool.ui.PdfCallback;

public final class ProtectPdfFragment extends w_2 {

    public OrganizeBinding binding;
    public final n_2 viewModelDelegate;
    public final q_2 pickPdfLauncher;

    public ProtectPdfFragment() {
        // One owner producer is shared by the store, extras and factory producers
        ProviderSwitch ownerProducer = new ProviderSwitch(this, 11);
        g_2 ownerLazy = new g_2(ownerProducer);
        ProviderLambda storeProducer = new ProviderLambda(ownerLazy, 12);
        // PdfCacheHolder is also requested by ProtectSettingsFragment, whose owner source is
        // ProviderSwitch index 12 rather than 11 here.
        viewModelDelegate =
                i9_2.a(
                        this,
                        p_2.a(PdfCacheHolder.class),
                        storeProducer,
                        new ProviderLambda(ownerLazy, 13),
                        new ProviderLambda(ownerLazy, 14)
                );
        b_2 pdfContract = new b_2(2);
        // Registered in the constructor with a b_2(2) contract, before any view exists.
        pickPdfLauncher = (q_2) L(new PdfCallback(this, 13), pdfContract);
    }

    @Override
    public final void A() {
        J0 = true;
        // Any binding access after this and before the next z would throw NullPointerException.
        binding = null;
    }

    @Override
    public final void I(View view) {
        binding.actionButton.setOnClickListener(new ClickDispatcher(this, 11));

        // This class has no getViewModel, so the value is read from the delegate directly. Here
        // the events LiveData is observed, not state.
        LiveData events = ((PdfCacheHolder) viewModelDelegate.getValue()).events;
        u0_2 owner = p();
        StateObserver observer = new StateObserver(this, 8);
        events.observe(owner, new DelegatingHolder(observer, 7));
    }

    @Override
    public final View z(LayoutInflater inflater, ViewGroup group) {
        View view = inflater.inflate(R.layout.fragment_protect_pdf, group, false);
        // Tracks the id being bound so a missing view can be reported by name
        int missingId = R.id.contentLayout;
        // Lookups run in order with missingId advanced before each. For example, if
        // loadingProgress is missing, the exception names loadingProgress and selectPdf is never
        // looked up.
        LinearLayout layout = (LinearLayout) da_2.a(view, R.id.contentLayout);
        if (layout != null) {
            missingId = R.id.loadingProgress;
            CircularProgressIndicator indicator = (CircularProgressIndicator) da_2.a(view,
                    R.id.loadingProgress);
            if (indicator != null) {
                missingId = R.id.selectPdf;
                MaterialButton button = (MaterialButton) da_2.a(view, R.id.selectPdf);
                if (button != null) {
                    ConstraintLayout root;
                    // The root of fragment_protect_pdf must be a ConstraintLayout, or this cast
                    // throws ClassCastException.
                    binding = new OrganizeBinding(root = (ConstraintLayout) view, layout, indicator, button);
                    return root;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        // Reached only after a null lookup, naming the resource of the id that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
