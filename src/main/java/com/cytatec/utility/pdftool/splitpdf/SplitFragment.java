/*
 * Entry screen of the split flow: it inflates a layout with a content area, a progress indicator
 * and a select button, wires the button and a resultState handler, and can start loading a PDF
 * straight away. If the fragment was given a "fileUri" argument, onViewCreated removes it from the
 * arguments and launches a UriJobCoroutine with the view model, context and uri. Removing the key
 * means a later onViewCreated on the same fragment finds no uri and starts no second load. The
 * binding exists only between onCreateView and onDestroyView.
 */
package com.cytatec.utility.pdftool.splitpdf;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.s0_2;
import com.cytatec.utility.pdftool.ProviderSwitch;

import app.pdftool.ui.ClickDispatcher;
import app.pdftool.ui.DelegatingHolder;
import callbacks.ResultCallback;
import app.pdftool.ui.UriJobCoroutine;

import com.cytatec.utility.pdftool.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import contracts.OpenContract;

import coroutines.CoroutineLauncher;

import fragment.BaseFragment;
import fragment.ResultLauncher;

import app.callbacks.DispatchLambda;

import holder.LazyBinding;

import app.databinding.OrganizeBinding;

import lazy.SynchronizedLazy;

import producers.LazyProducer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.split.SplitViewModel;

import viewutil.FragmentViewModelLazy;
import viewutil.ViewFinder;

public final class SplitFragment extends BaseFragment {
    public OrganizeBinding binding;
    public final LazyBinding viewModel;
    public final ResultLauncher fileLauncher;

    public SplitFragment() {
        // The same wiring as the other split screens, but with its own integer arguments (22, 12,
        // 13, 14) passed as they stand.
        ProviderSwitch ownerProducer = new ProviderSwitch(this, 22);
        SynchronizedLazy owner = new SynchronizedLazy(ownerProducer);
        LazyProducer storeProducer = new LazyProducer(owner, 12);

        this.viewModel = FragmentViewModelLazy.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(SplitViewModel.class),
                storeProducer,
                new LazyProducer(owner, 13),
                new LazyProducer(owner, 14)
        );

        OpenContract contract = new OpenContract(2);
        ResultCallback callback = new ResultCallback(this, 22);
        // Registered in the constructor because AndroidX requires registration before the fragment
        // is created.
        fileLauncher = (ResultLauncher) registerForActivityResult(callback, contract);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                             ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_split, container, false);
        // id tracks the lookup in progress, so a missing contentLayout, loadingProgress or
        // selectPdf is reported by its own resource name.
        int id = R.id.contentLayout;
        LinearLayout contentLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.contentLayout);
        if (contentLayout != null) {
            id = R.id.loadingProgress;
            CircularProgressIndicator loadingProgress = (CircularProgressIndicator) ViewFinder.findChildViewById(view,
                    R.id.loadingProgress);
            if (loadingProgress != null) {
                id = R.id.selectPdf;
                MaterialButton selectPdf = (MaterialButton) ViewFinder.findChildViewById(view, R.id.selectPdf);
                if (selectPdf != null) {
                    ConstraintLayout root;
                    binding = new OrganizeBinding(root = (ConstraintLayout) view, contentLayout, loadingProgress, selectPdf);
                    // Asserts the root is non-null before it is handed back to the framework as
                    // this fragment's view.
                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                    return root;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        OrganizeBinding organizeBinding = binding;
        // The binding is set by onCreateView, which runs before this method.
        Intrinsics.checkNotNull(organizeBinding);
        organizeBinding.selectPdf.setOnClickListener(new ClickDispatcher(this, 16));
        getViewModel().resultState.e(
                getViewLifecycleOwner(),
                new DelegatingHolder(new DispatchLambda(this, 19), 16)
        );

        // getArguments is null when the fragment was created without a bundle; pdfUri then stays
        // null and no load starts.
        Bundle args = getArguments();
        Uri pdfUri = null;
        if (args != null) {
            pdfUri = (Uri) args.getParcelable("fileUri");
        }

        if (pdfUri != null) {
            Bundle currentArgs = getArguments();
            if (currentArgs != null) {
                // Clearing the key before launching means the uri is used at most once per
                // arguments bundle, even when the view is rebuilt later.
                currentArgs.remove("fileUri");
            }

            Context context = getContext();
            // getContext is null once the fragment is detached; the launch is then skipped.
            if (context != null) {
                SplitViewModel state = getViewModel();
                // The job gets the view model itself, along with the context and uri, rather than
                // this fragment; null, 12 and 3 are passed as they stand.
                CoroutineLauncher.launch(
                        s0_2.f(state),
                        null,
                        new UriJobCoroutine(state, context, pdfUri, null, 12),
                        3
                );
            }
        }
    }

    public final SplitViewModel getViewModel() {
        return (SplitViewModel) viewModel.getValue();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Releases the view references, as in the other split screens.
        binding = null;
    }
}
