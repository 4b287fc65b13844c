/*
 * Hosts the compress-PDF screen. It inflates fragment_compress, checks that its required child
 * views exist, wraps them in a CompressBinding, then wires the selectPdf button and observes the
 * CompressViewModel's status. The view model's owner comes from one lazy value built from a
 * ProviderSwitch and shared by the three WatermarkViewModelLazy producers. An activity-result
 * launcher is registered during construction, and its results go to an ActivityResultHandler. The
 * binding exists only between onCreateView and onDestroyView.
 */
package com.cytatec.utility.pdftool.compresspdf;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import com.cytatec.utility.pdftool.ProviderSwitch;
import androidx.viewbinding.ViewBindings;

import com.cytatec.utility.pdftool.R;

import lifecycle.ViewModels;

import app.dortatra.ActivityResultHandler;
import app.dortatra.WatermarkViewModelLazy;

import app.pdftool.ui.ClickDispatcher;
import app.pdftool.ui.DelegatingHolder;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import contracts.ActivityContract;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;

import viewmodel.LazyViewModel;

import callbacks.ViewCallback;

import databinding.CompressBinding;

import com.cytatec.utility.pdftool.compresspdf.CompressViewModel;

public final class CompressFragment extends Fragment {
    /**
     * Null before onCreateView and after onDestroyView, and onViewCreated dereferences it without
     * a check, so it must only be read while the view exists.
     */
    public CompressBinding binding;
    public final LazyViewModel viewModel;
    public final ActivityResultLauncher pickPdfLauncher;

    public CompressFragment() {
        ProviderSwitch ownerProducer = new ProviderSwitch(this, 28);
        // NONE mode does no locking, so this owner must only be resolved from one thread, here the
        // main thread.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, ownerProducer);
        WatermarkViewModelLazy storeProducer = new WatermarkViewModelLazy(owner, 3);
        // All three producers read the same lazy owner, so the view model is stored and created
        // against a single owner.
        this.viewModel = ViewModels.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CompressViewModel.class), storeProducer, new WatermarkViewModelLazy(owner, 4), new WatermarkViewModelLazy(owner, 5));
        ActivityContract contract = new ActivityContract(2);
        // Activity-result launchers must be registered before the fragment is created, which is
        // why this happens in the constructor rather than in a view callback.
        this.pickPdfLauncher = registerForActivityResult(contract, new ActivityResultHandler(this, 4));
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View viewInflate = inflater.inflate(R.layout.fragment_compress, container, false);
        // i always holds the ID currently being checked, so the failure below names the first
        // missing view; if loadingProgress is absent, i is R.id.loadingProgress when the throw
        // runs.
        int i = R.id.contentLayout;
        ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(viewInflate, i);
        if (scrollView != null) {
            i = R.id.loadingProgress;
            CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(viewInflate, i);
            if (circularProgressIndicator != null) {
                i = R.id.selectPdf;
                MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(viewInflate, i);
                if (materialButton != null) {
                    this.binding = new CompressBinding((ConstraintLayout) viewInflate, scrollView, circularProgressIndicator, materialButton, 10);
                    return viewInflate;
                }
            }
        }
        // getResourceName yields the form package:type/entry, which makes the exception message
        // point at the exact layout ID.
        String resourceName = viewInflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        CompressBinding compressBinding = this.binding;
        ((MaterialButton) compressBinding.selectPdf).setOnClickListener(new ClickDispatcher(this, 29));
        ((CompressViewModel) this.viewModel.getValue()).status.observe(getViewLifecycleOwner(), new DelegatingHolder(new ViewCallback(this, 2), 23));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the old view hierarchy be collected while the fragment
        // instance lives on, for example on the back stack.
        this.binding = null;
    }
}
