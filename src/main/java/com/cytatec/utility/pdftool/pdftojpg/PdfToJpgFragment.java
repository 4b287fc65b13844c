package com.cytatec.utility.pdftool.pdftojpg;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import app.callbacks.StateObserver;

import cleanup.CleanupCallback;
import pdf.cleanup.PdfCleanupViewModel;
import cleanup.PdfResultCallback;

import com.cytatec.utility.pdftool.R;
import com.google.android.gms.internal.ads.gl0;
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

import providers.ProviderLambda;

import r5.n_2;

import u9.g_2;

import app.pdftool.ui.ClickDispatcher;
import app.pdftool.ui.DelegatingHolder;

public final class PdfToJpgFragment extends w_2 {

    public OrganizeBinding binding;
    public gl0 progressDialog;
    public final q_2 pickPdfLauncher;
    public final q_2 pickPasswordLauncher;
    public final n_2 viewModelDelegate;

    public PdfToJpgFragment() {
        b_2 pickContract = new b_2(3);
        // Both launchers use the same PdfResultCallback class and are told apart only by index 0
        // or 1 and by their b_2 contracts, 3 and 2.
        pickPdfLauncher = (q_2) L(new PdfResultCallback(this, 0), pickContract);
        b_2 passwordContract = new b_2(2);
        pickPasswordLauncher = (q_2) L(new PdfResultCallback(this, 1), passwordContract);

        // One owner producer is shared by the store, extras and factory producers
        CleanupCallback ownerProducer = new CleanupCallback(this, 1);
        g_2 ownerLazy = new g_2(ownerProducer);
        ProviderLambda storeProducer = new ProviderLambda(ownerLazy, 9);
        // The three ProviderLambda producers, indexes 9, 10 and 11, all take the same ownerLazy
        // instance. The class given to p_2.a must stay in step with the cast in getViewModel.
        viewModelDelegate =
                i9_2.a(
                        this,
                        p_2.a(PdfCleanupViewModel.class),
                        storeProducer,
                        new ProviderLambda(ownerLazy, 10),
                        new ProviderLambda(ownerLazy, 11)
                );
    }

    @Override
    public final void A() {
        J0 = true;
        // After this, any read of binding before the next z would throw NullPointerException.
        binding = null;
    }

    @Override
    public final void I(View view) {
        Context context = N();
        String title = n(R.string.tool_pdf_to_jpg);
        String message = n(R.string.extracting_images);
        CleanupCallback cancelCallback = new CleanupCallback(this, 0);
        progressDialog = new gl0(context, title, message, cancelCallback);

        // observe state
        LiveData state = getViewModel().getState();
        u0_2 owner = p();
        StateObserver observer = new StateObserver(this, 7);
        // The observer is registered against the owner returned by p(), not against this fragment
        // directly.
        state.observe(owner, new DelegatingHolder(observer, 5));

        binding.actionButton.setOnClickListener(new ClickDispatcher(this, 9));
    }

    public final PdfCleanupViewModel getViewModel() {
        // The cast matches the PdfCleanupViewModel.class passed to p_2.a in the constructor, so a
        // different class there would make this throw ClassCastException.
        return (PdfCleanupViewModel) viewModelDelegate.getValue();
    }

    @Override
    public final View z(LayoutInflater inflater, ViewGroup group) {
        View view = inflater.inflate(R.layout.fragment_pdf_to_jpg, group, false);
        // Tracks the id being bound so a missing view can be reported by name
        int missingId = R.id.contentLayout;
        // The lookups run in order, and missingId is advanced before each one. For example, with
        // contentLayout and loadingProgress found but pdfToImage absent, the exception names
        // pdfToImage.
        LinearLayout layout = (LinearLayout) da_2.a(view, R.id.contentLayout);
        if (layout != null) {
            missingId = R.id.loadingProgress;
            CircularProgressIndicator indicator = (CircularProgressIndicator) da_2.a(view,
                    R.id.loadingProgress);
            if (indicator != null) {
                missingId = R.id.pdfToImage;
                MaterialButton button = (MaterialButton) da_2.a(view, R.id.pdfToImage);
                if (button != null) {
                    ConstraintLayout root;
                    // The cast assumes fragment_pdf_to_jpg has a ConstraintLayout root; any other
                    // root throws ClassCastException instead of the NullPointerException below.
                    binding = new OrganizeBinding(root = (ConstraintLayout) view, layout, indicator, button);
                    return root;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        // Reached only when a lookup returned null; the message carries the full resource name of
        // the last id tried.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
