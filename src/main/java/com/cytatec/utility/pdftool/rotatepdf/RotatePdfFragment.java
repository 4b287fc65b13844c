/*
 * Shows a screen with a content area, a loading indicator and a PDF-select button, backed by a
 * RotateViewModel. The constructor sets up the lazy view model and the pick launcher. onCreateView
 * checks each required child and builds the binding, and onViewCreated wires the button and hands
 * the view model's state the view lifecycle owner. onDestroyView then drops the binding.
 */
package com.cytatec.utility.pdftool.rotatepdf;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.cytatec.utility.pdftool.ProviderSwitch;

import app.callbacks.DispatchLambda;

import com.cytatec.utility.pdftool.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import contracts.ResultContract;

import delegates.Slide;

import fragment.BaseFragment;
import fragment.ScannerIntentLauncher;

import ga.i;
import ga.p_2;

import helpers.FragmentViewModels;
import helpers.ViewFinder;

import app.databinding.OrganizeBinding;

import lazy.LazyViewModel;

import producers.SupplierAdapter;

import app.pdf2.RotateViewModel;

import app.pdftool.ui.ClickDispatcher;
import app.pdftool.ui.DelegatingHolder;
import app.pdftool.ui.PdfCallback;

public final class RotatePdfFragment extends BaseFragment {

    /**
     * Set only by a successful onCreateView and cleared in onDestroyView, so it is null whenever
     * no view exists.
     */
    public OrganizeBinding binding;
    public final LazyViewModel viewModel;
    public final ScannerIntentLauncher pickPdfLauncher;

    public RotatePdfFragment() {
        ProviderSwitch ownerProducer = new ProviderSwitch(this, 15);
        Slide owner = new Slide(ownerProducer);
        SupplierAdapter storeProducer = new SupplierAdapter(owner, 18);
        // The store producer and both other producers are built from the same Slide instance, so
        // they all resolve against one owner.
        viewModel = FragmentViewModels.viewModels(this, p_2.a(RotateViewModel.class), storeProducer, new SupplierAdapter(owner, 19), new SupplierAdapter(owner, 20));
        ResultContract contract = new ResultContract(2);
        // AndroidX requires registerForActivityResult before the fragment is created, so the
        // launcher is registered in the constructor.
        pickPdfLauncher = (ScannerIntentLauncher) registerForActivityResult(new PdfCallback(this, 15), contract);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        i.f(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_rotate_pdf, container, false);
        // Id reported when a required child view is missing
        int missingId = R.id.contentLayout;
        // missingId is set to each view just before its lookup, so the exception names the first
        // absent one; if contentLayout exists but loadingProgress does not, the message carries
        // loadingProgress.
        LinearLayout contentLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.contentLayout);
        if (contentLayout != null) {
            missingId = R.id.loadingProgress;
            CircularProgressIndicator loadingProgress = (CircularProgressIndicator) ViewFinder.findChildViewById(view,
                    R.id.loadingProgress);
            if (loadingProgress != null) {
                missingId = R.id.selectPdf;
                MaterialButton selectPdf = (MaterialButton) ViewFinder.findChildViewById(view, R.id.selectPdf);
                if (selectPdf != null) {
                    ConstraintLayout root = (ConstraintLayout) view;
                    binding = new OrganizeBinding(root, contentLayout, loadingProgress, selectPdf);
                    i.e(root, "binding.root");
                    return root;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view) {
        i.f(view, "view");
        OrganizeBinding organizeBinding = this.binding;
        i.c(organizeBinding);
        organizeBinding.selectPdf.setOnClickListener(new ClickDispatcher(this, 13));
        ((RotateViewModel) viewModel.getValue()).state.e(getViewLifecycleOwner(), new DelegatingHolder(new DispatchLambda(this, 15), 9));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }
}
