package com.cytatec.utility.pdftool.pagenumbers;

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
import app.pdftool.ui.PdfCallback;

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

import organize.ViewModelStoreGetter;

import pdf.numbering.PageNumbersViewModel;

import r5.n_2;

import u9.g_2;

public final class PageNumbersFragment extends w_2 {
    public final q_2 selectPdfLauncher;
    public final n_2 viewModelLazy;
    public OrganizeBinding binding;

    public PageNumbersFragment() {
        ProviderSwitch providerSwitch = new ProviderSwitch(this, 10);
        g_2 ownerLazy = new g_2(providerSwitch);

        // One g_2 built from this ProviderSwitch backs all three ViewModelStoreGetter arguments,
        // and i9_2.a pairs them with the PageNumbersViewModel class.
        ViewModelStoreGetter getter = new ViewModelStoreGetter(ownerLazy, 3);
        this.viewModelLazy = i9_2.a(this,
                ga.p_2.a(PageNumbersViewModel.class),
                getter,
                new ViewModelStoreGetter(ownerLazy, 4),
                new ViewModelStoreGetter(ownerLazy, 5));
        b_2 contract = new b_2(2);
        // Built in the constructor from a PdfCallback that holds this fragment and a b_2 contract.
        this.selectPdfLauncher = (q_2) L(new PdfCallback(this, 7), contract);
    }

    @Override
    public final View z(LayoutInflater inflater, ViewGroup group) {
        ga.i.f(inflater, "inflater");
        View rootView = inflater.inflate(R.layout.fragment_page_numbers, group, false);
        // Each required view is looked up in turn; a missing one is reported by its resource name.
        int viewId = R.id.contentLayout;
        // viewId is updated before each lookup, so if a view is missing the throw names the first
        // absent ID.
        LinearLayout contentLayout = (LinearLayout) da_2.a(rootView, R.id.contentLayout);
        if (contentLayout != null) {
            viewId = R.id.loadingProgress;
            CircularProgressIndicator loadingProgress = (CircularProgressIndicator) da_2.a(rootView, R.id.loadingProgress);
            if (loadingProgress != null) {
                viewId = R.id.selectPdf;
                MaterialButton selectPdf = (MaterialButton) da_2.a(rootView, R.id.selectPdf);
                if (selectPdf != null) {
                    // OrganizeBinding fits this layout because the same three IDs are looked up,
                    // and the root must be a ConstraintLayout.
                    OrganizeBinding binding = new OrganizeBinding((ConstraintLayout) rootView, contentLayout, loadingProgress, selectPdf);
                    this.binding = binding;
                    ConstraintLayout root = (ConstraintLayout) rootView;
                    ga.i.e(root, "binding.root");
                    return root;
                }
            }
        }
        // This line is reached only when one of the three lookups returned null.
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

        binding.selectPdf.setOnClickListener(new ClickDispatcher(this, 7));

        // There is no getViewModel here, so viewModelLazy is read and cast in place.
        e0_2 liveData = ((PageNumbersViewModel) this.viewModelLazy.getValue()).loadState;
        u0_2 owner = this.p();
        DispatchLambda dispatchLambda = new DispatchLambda(this, 9);
        // loadState receives, through e, the owner from p() and a DelegatingHolder that wraps a
        // DispatchLambda bound to this fragment.
        liveData.e(owner, new DelegatingHolder(dispatchLambda, 3));
    }
}
