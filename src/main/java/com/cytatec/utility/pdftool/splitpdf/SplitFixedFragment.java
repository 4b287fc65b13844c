/*
 * Builds the fixed-range split screen from its layout and connects its two buttons and three view
 * model state streams to handlers. onCreateView looks up each required child and throws with the
 * missing view's name if one is absent; otherwise it stores the views in binding. onViewCreated
 * reads that binding, so it relies on onCreateView having run first, and onDestroyView clears it
 * again. The view model holder and the file launcher are both set up in the constructor, before
 * any lifecycle callback runs.
 */
package com.cytatec.utility.pdftool.splitpdf;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.cytatec.utility.pdftool.ProviderSwitch;

import binding.SplitFixedBinding;

import app.pdftool.ui.LambdaWrapper;
import callbacks.ResultCallback;

import com.cytatec.utility.pdftool.R;
import com.google.android.material.button.MaterialButton;

import contracts.OpenContract;

import fragment.BaseFragment;
import fragment.ResultLauncher;

import holder.LazyBinding;

import lazy.SynchronizedLazy;

import producers.LazyProducer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.split.SplitViewModel;
import split.ResultHandler;
import split.SplitClickListener;
import split.StateHandler;

import viewutil.FragmentViewModelLazy;
import viewutil.ViewFinder;

public final class SplitFixedFragment extends BaseFragment {
    public SplitFixedBinding binding;
    /**
     * Holds the view model lazily; nothing is resolved until getViewModel first calls getValue.
     */
    public final LazyBinding viewModel;
    public final ResultLauncher fileLauncher;

    public SplitFixedFragment() {
        ProviderSwitch ownerProducer = new ProviderSwitch(this, 21);
        // The same owner instance is handed to all three LazyProducers below, so the store and the
        // other two producers all work from one owner.
        SynchronizedLazy owner = new SynchronizedLazy(ownerProducer);
        LazyProducer storeProducer = new LazyProducer(owner, 9);
        this.viewModel = FragmentViewModelLazy.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SplitViewModel.class), storeProducer, new LazyProducer(owner, 10), new LazyProducer(owner, 11));
        OpenContract contract = new OpenContract(3);
        ResultCallback callback = new ResultCallback(this, 21);
        // Registered during construction because AndroidX only accepts registerForActivityResult
        // before the fragment reaches CREATED; moving this into onViewCreated would throw
        // IllegalStateException.
        fileLauncher = (ResultLauncher) registerForActivityResult(callback, contract);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_split_fixed, container, false);
        // id always names the view being looked up, so the exception below reports the first one
        // missing; for example, if headerLayout is absent, id is still R.id.headerLayout when the
        // throw runs.
        int id = R.id.fixedButton;
        MaterialButton fixedButton = (MaterialButton) ViewFinder.findChildViewById(view, R.id.fixedButton);
        if (fixedButton != null) {
            id = R.id.headerLayout;
            // headerLayout is only checked for presence; it is not kept in the binding.
            if ((LinearLayout) ViewFinder.findChildViewById(view, R.id.headerLayout) != null) {
                id = R.id.splitPdf;
                MaterialButton splitPdf = (MaterialButton) ViewFinder.findChildViewById(view, R.id.splitPdf);
                if (splitPdf != null) {
                    id = R.id.titleText;
                    TextView titleText = (TextView) ViewFinder.findChildViewById(view, R.id.titleText);
                    if (titleText != null) {
                        ConstraintLayout root;
                        binding = new SplitFixedBinding(root = (ConstraintLayout) view, fixedButton, splitPdf, titleText, 12);
                        return root;
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Handlers are given the view lifecycle owner rather than the fragment, so they follow
        // this view's lifetime, not the fragment's.
        getViewModel().fileState.e(
                getViewLifecycleOwner(),
                new LambdaWrapper(new StateHandler(this, 0), 4)
            );

        SplitFixedBinding binding1 = binding;
        // Throws if the binding was already cleared, which only happens after onDestroyView.
        Intrinsics.checkNotNull(binding1);
        ((MaterialButton) binding1.fixedButton).setOnClickListener(new SplitClickListener(this, 0));

        getViewModel().errorState.e(
                getViewLifecycleOwner(),
                new LambdaWrapper(new StateHandler(this, 1), 4)
        );

        SplitFixedBinding binding2 = binding;
        Intrinsics.checkNotNull(binding2);
        ((MaterialButton) binding2.splitPdf).setOnClickListener(new SplitClickListener(this, 1));

        getViewModel().loadingState.e(
                getViewLifecycleOwner(),
                new LambdaWrapper(new ResultHandler(this, 1), 4)
            );
    }

    /**
     * Each call goes through the lazy holder, so the first call is the one that creates the view
     * model.
     */
    public final SplitViewModel getViewModel() {
        return (SplitViewModel) viewModel.getValue();
    }

    @Override
    public final void onDestroyView() {
        // Lets the fragment framework run its own onDestroyView first.
        super.onDestroyView();
        // The fragment can outlive its view, so dropping the reference releases the old view tree;
        // any later access through checkNotNull fails fast instead of touching stale views.
        binding = null;
    }
}
