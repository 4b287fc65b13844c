package com.cytatec.utility.pdftool.organizepdf;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.e0_2;
import androidx.lifecycle.s0_2;
import com.cytatec.utility.pdftool.ProviderSwitch;

import app.callbacks.DispatchLambda;
import app.pdftool.ui.ClickDispatcher;
import app.pdftool.ui.DelegatingHolder;
import app.pdftool.ui.PdfCallback;
import app.pdftool.ui.UriJobCoroutine;
import app.pdftool.ui.ViewModelFieldGetter;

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

import app.organize.PageList;

import pa.s_2;

import r5.n_2;

import u9.g_2;

public final class OrganizeFragment extends w_2 {
    public final q_2 selectPdfLauncher;
    public final n_2 viewModelLazy;
    /**
     * Set in z and set back to null in A, so it holds a value only while the inflated view is in
     * use.
     */
    public OrganizeBinding binding;

    public OrganizeFragment() {
        // One g_2 is built from this ProviderSwitch, and that same object backs all three
        // ViewModelFieldGetter arguments passed below.
        ProviderSwitch providerSwitch = new ProviderSwitch(this, 8);
        g_2 ownerLazy = new g_2(providerSwitch);

        ViewModelFieldGetter getter = new ViewModelFieldGetter(ownerLazy, 27);
        // i9_2.a receives this fragment, the PageList class and the three getters, and
        // getViewModel reads and casts its result.
        this.viewModelLazy = i9_2.a(this,
                ga.p_2.a(PageList.class),
                getter,
                new ViewModelFieldGetter(ownerLazy, 28),
                new ViewModelFieldGetter(ownerLazy, 29));
        b_2 contract = new b_2(4);
        // Built in the constructor, before any view exists, from a PdfCallback that holds this
        // fragment and a b_2 contract.
        this.selectPdfLauncher = (q_2) L(new PdfCallback(this, 5), contract);
    }

    public final PageList getViewModel() {
        return (PageList) this.viewModelLazy.getValue();
    }

    @Override
    public final View z(LayoutInflater inflater, ViewGroup group) {
        ga.i.f(inflater, "inflater");
        View rootView = inflater.inflate(R.layout.fragment_organize, group, false);
        // Each required view is looked up in turn; a missing one is reported by its resource name.
        int viewId = R.id.contentLayout;
        // viewId is updated before each lookup, so when a lookup returns null and control falls
        // through to the throw, viewId holds the first missing ID. For example, a layout without
        // selectPdf fails with the name of selectPdf even though the other two views were found.
        LinearLayout contentLayout = (LinearLayout) da_2.a(rootView, R.id.contentLayout);
        if (contentLayout != null) {
            viewId = R.id.loadingProgress;
            CircularProgressIndicator loadingProgress = (CircularProgressIndicator) da_2.a(rootView, R.id.loadingProgress);
            if (loadingProgress != null) {
                viewId = R.id.selectPdf;
                MaterialButton selectPdf = (MaterialButton) da_2.a(rootView, R.id.selectPdf);
                if (selectPdf != null) {
                    // The root view is cast to ConstraintLayout, so the layout's top element must
                    // be one or this line throws ClassCastException.
                    OrganizeBinding binding = new OrganizeBinding((ConstraintLayout) rootView, contentLayout, loadingProgress, selectPdf);
                    this.binding = binding;
                    ConstraintLayout root = (ConstraintLayout) rootView;
                    ga.i.e(root, "binding.root");
                    return root;
                }
            }
        }
        // This line is reached only when one of the three lookups returned null. getResourceName
        // turns the stored ID into a readable name for the message.
        String resourceName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void A() {
        // Flags the base callback as handled and drops the view binding.
        this.J0 = true;
        this.binding = null;
    }

    @Override
    public final void I(View view) {
        ga.i.f(view, "view");
        OrganizeBinding binding = this.binding;
        ga.i.c(binding);

        binding.selectPdf.setOnClickListener(new ClickDispatcher(this, 5));

        // loadState receives, through e, the owner from p() and a DelegatingHolder that wraps a
        // DispatchLambda bound to this fragment.
        e0_2 pagesData = getViewModel().loadState;
        u0_2 owner = this.p();
        DispatchLambda dispatchLambda = new DispatchLambda(this, 8);
        pagesData.e(owner, new DelegatingHolder(dispatchLambda, 1));

        // A file passed in the arguments is loaded once and then removed.
        Bundle bundle = this.B;
        // If there is no argument bundle or no fileUri key, the value is null and no load starts.
        Uri fileUri = bundle != null ? (Uri) bundle.getParcelable("fileUri") : null;
        if (fileUri != null) {
            Bundle bundle2 = this.B;
            if (bundle2 != null) {
                bundle2.remove("fileUri");
            }
            Context context = this.j();
            // With a null context the URI has already been removed and no job is started.
            if (context != null) {
                PageList viewModel = getViewModel();
                // The UriJobCoroutine gets the view model, the context and the URI, and it is
                // passed to s_2.m together with the object that s0_2.f returns for the same view
                // model.
                s_2.m(s0_2.f(viewModel), null,
                        new UriJobCoroutine(viewModel, context, fileUri, null, 2), 3);
            }
        }
    }
}
