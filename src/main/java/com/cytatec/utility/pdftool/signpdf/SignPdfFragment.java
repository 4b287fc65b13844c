package com.cytatec.utility.pdftool.signpdf;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.cytatec.utility.pdftool.ProviderSwitch;

import app.callbacks.StateObserver;

import com.cytatec.utility.pdftool.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.lifecycle.da_2;
import app.lifecycle.i9_2;

import f.b_2;

import f1.q_2;
import f1.w_2;

import ga.i;
import ga.p_2;

import app.databinding.OrganizeBinding;

import producers.ViewModelSupplier;

import r5.n_2;

import app.signature.SignatureViewModel;

import u9.g_2;

import app.pdftool.ui.ClickDispatcher;
import app.pdftool.ui.DelegatingHolder;
import app.pdftool.ui.PdfCallback;

public final class SignPdfFragment extends w_2 {

    public OrganizeBinding binding;
    /**
     * Registered in the constructor through L with a PdfCallback (tag 18) and b_2(2).
     */
    public final q_2 filePicker;
    public final n_2 viewModel;

    public SignPdfFragment() {
        // One owner lazy shared by all view model producers
        g_2 ownerLazy = new g_2(new ProviderSwitch(this, 18));
        // The three ViewModelSupplier objects use tags 27, 28 and 29 on the shared ownerLazy, and
        // getViewModel casts the value held here to SignatureViewModel.
        viewModel = i9_2.a(this, p_2.a(SignatureViewModel.class), new ViewModelSupplier(ownerLazy, 27), new ViewModelSupplier(ownerLazy, 28), new ViewModelSupplier(ownerLazy, 29));
        this.filePicker = (q_2) L(new PdfCallback(this, 18), new b_2(2));
    }

    public final SignatureViewModel getViewModel() {
        return (SignatureViewModel) this.viewModel.getValue();
    }

    @Override
    public final void A() {
        this.J0 = true;
        this.binding = null;
    }

    @Override
    public final void I(View view) {
        i.f(view, "view");
        this.binding.selectPdf.setOnClickListener(new ClickDispatcher(this, 15));
        // The observer is registered with the owner returned by p(), and a DelegatingHolder (tag
        // 14) wraps a StateObserver (tag 13).
        getViewModel().placementState.e(p(), new DelegatingHolder(new StateObserver(this, 13), 14));
        Bundle arguments = this.B;
        Uri uri = arguments != null ? (Uri) arguments.getParcelable("fileUri") : null;
        if (uri != null) {
            Bundle arguments2 = this.B;
            if (arguments2 != null) {
                arguments2.remove("fileUri");
            }
            Context context = j();
            // If j() returns null the import is skipped, but the key is already gone, so that Uri
            // is not retried.
            if (context != null) {
                getViewModel().importSignature(context, uri);
            }
        }
    }

    @Override
    public final View z(LayoutInflater inflater, ViewGroup container) {
        i.f(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_sign_pdf, container, false);
        // id always holds the last id looked up, so the exception below names exactly the view
        // that was missing.
        int id = R.id.contentLayout;
        LinearLayout linearLayout = (LinearLayout) da_2.a(view, id);
        if (linearLayout != null) {
            id = R.id.loadingProgress;
            CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) da_2.a(view, id);
            if (circularProgressIndicator != null) {
                id = R.id.selectPdf;
                MaterialButton materialButton = (MaterialButton) da_2.a(view, id);
                if (materialButton != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                    this.binding = new OrganizeBinding(constraintLayout, linearLayout, circularProgressIndicator, materialButton);
                    i.e(constraintLayout, "binding.root");
                    return constraintLayout;
                }
            }
        }
        // For example, if selectPdf is absent, id is still R.id.selectPdf and the message ends
        // with that view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
